/*
 * Tracks whether the app is in the foreground by listening to activity lifecycle and memory-trim
 * callbacks on one shared instance. register() installs those callbacks once an Application is
 * available; until then the state stays background. A resumed activity sets the foreground flag
 * and start time, and a UI-hidden trim callback clears them. Start, resume and destroy events go
 * to the config and activity-record managers only after initReporter() has created the reporter,
 * and any failure there is swallowed.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public final class AppLifecycleTracker {
   private static final AppLifecycleTracker sInstance = new AppLifecycleTracker();
   /**
    * Held weakly so the tracker does not keep a finished activity alive; getCurrentActivity
    * returns null once it has been collected.
    */
   private WeakReference<Activity> currentActivity;
   private volatile EventReporter reporter;
   private volatile boolean isForeground = false;
   /**
    * Marks an activity being created or started while the app still counts as background; cleared
    * by the resume that switches to foreground.
    */
   private volatile boolean justResumed = false;
   private boolean callbacksRegistered = false;
   /**
    * Uses the elapsedRealtime clock, so durations ignore wall-clock changes; reset to zero when
    * the app goes to the background.
    */
   private volatile long foregroundStartTime = 0L;
      /**
       * Unlike the start time, this is a wall-clock timestamp from currentTimeMillis.
       */
      private volatile long lastBackgroundTime = 0L;
   private final Application.ActivityLifecycleCallbacks activityCallbacks;
   private final ComponentCallbacks2 memoryCallbacks;

   public static boolean isForeground() {
      return sInstance.isForeground;
   }

   public static long getForegroundDuration() {
      AppLifecycleTracker tracker = sInstance;
      // For example, a start time of 5000 ms and a current elapsed time of 12000 ms gives 7000 ms;
      // in the background the result is 0 and no subtraction is done.
      return tracker.isForeground ? SystemClock.elapsedRealtime() - tracker.foregroundStartTime : 0L;
   }

   private AppLifecycleTracker() {
      this.activityCallbacks = new Application.ActivityLifecycleCallbacks() {
         public final void onActivityCreated(Activity activity, Bundle bundle) {
            if(!AppLifecycleTracker.this.isForeground) {
               AppLifecycleTracker.this.justResumed = true;
            }

         }

         public final void onActivityStarted(Activity activity) {
            if(!AppLifecycleTracker.this.isForeground) {
               AppLifecycleTracker.this.justResumed = true;
            }

            if(AppLifecycleTracker.this.reporter != null) {
               try {
                  ConfigManager manager = ConfigManager.getInstance();
                  String activityName = activity.getClass().getName();
                  // A task carrying the activity's class name is queued on a worker thread only
                  // when the config manager is both initialized and enabled.
                  if(manager.initialized && manager.enabled) {
                     ConfigUpdater updater = manager.updater;
                     ThreadUtil.execute(updater.new ActivityStartTask(activityName));
                  }
               } catch (Throwable e) {
                  ;
               }
            }

         }

         public final void onActivityResumed(Activity activity) {
            // Every resume replaces the reference, so it points to the most recently resumed
            // activity even when the app was already in the foreground.
            AppLifecycleTracker.this.currentActivity = new WeakReference(activity);
            // Only the first resume after the background records the start time, so later resumes
            // in the same session don't restart the duration.
            if(!AppLifecycleTracker.this.isForeground) {
               AppLifecycleTracker.this.isForeground = true;
               AppLifecycleTracker.this.justResumed = false;
               AppLifecycleTracker.this.foregroundStartTime = SystemClock.elapsedRealtime();
            }

            if(AppLifecycleTracker.this.reporter != null) {
               System.currentTimeMillis();
               try {
                  ActivityRecordManager.getInstance().onResume();
               } catch (Throwable e) {
                  ;
               }
            }

         }

         public final void onActivityPaused(Activity activity) {
         }

         public final void onActivityStopped(Activity activity) {
         }

         public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
         }

         public final void onActivityDestroyed(Activity activity) {
            if(AppLifecycleTracker.this.reporter != null) {
               System.currentTimeMillis();
               try {
                  ActivityRecordManager.getInstance().onDestroy(activity);
               } catch (Throwable e) {
                  ;
               }
            }

         }
      };
      this.memoryCallbacks = new ComponentCallbacks2() {
         public final void onTrimMemory(int level) {
            // 20 is TRIM_MEMORY_UI_HIDDEN: the app's UI went to the background
            if(level == 20 && AppLifecycleTracker.this.isForeground) {
               // This is the only place the foreground state is cleared, because the pause and
               // stop callbacks do nothing.
               AppLifecycleTracker.this.isForeground = false;
               AppLifecycleTracker.this.foregroundStartTime = 0L;
               AppLifecycleTracker.this.lastBackgroundTime = System.currentTimeMillis();
            }

         }

         public final void onConfigurationChanged(Configuration configuration) {
         }

         public final void onLowMemory() {
         }
      };
   }

   public static void register() {
      AppLifecycleTracker tracker = sInstance;
      // The flag is set only after both registrations succeed, so a null Application or an
      // exception leaves it false and a later call tries again.
      if(!tracker.callbacksRegistered) {
         try {
            Application application = AppContextProvider.getApplication();
            if(application != null) {
               application.registerActivityLifecycleCallbacks(tracker.activityCallbacks);
               application.registerComponentCallbacks(tracker.memoryCallbacks);
               tracker.callbacksRegistered = true;
            }
         } catch (Throwable e) {
            ;
         }
      }

   }

   public static void initReporter() {
      AppLifecycleTracker tracker = sInstance;
      // The reporter is the gate for forwarding lifecycle events, so events that arrive before
      // this call are not forwarded.
      if(tracker.reporter == null) {
         tracker.reporter = new EventReporter();
      }

   }

   public static Activity getCurrentActivity() {
      WeakReference activityRef = sInstance.currentActivity;
      return activityRef != null?(Activity)activityRef.get():null;
   }

}
