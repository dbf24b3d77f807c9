/*
 * Launches the app as a device would, under Robolectric. It starts StandIn on port 8090, builds
 * the manifest's launcher activity from its launch intent, runs the main looper and prints every
 * visible text. screen walks the activity's view tree and then each shown dialog, collecting
 * non-blank TextView texts in tree order.
 */
package com.galdalio.heroinestrategymanual

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIn

/**
 * The start command (README): the backend stand-in, then the manifest's launcher activity
 * (SplashActivity) with App under Robolectric; prints what the screen shows.
 * Run alone: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        StandIn.start(8090)
        try {
            val app = ApplicationProvider.getApplicationContext<App>()
            // The launcher activity is found from the package's launch intent, and !! fails if the
            // manifest declares none.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, launch).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("== ${cls.simpleName} ==\n" + screen(activity))
        } finally {
            StandIn.stop()
        }
    }
}

/** The texts the activity and its open dialogs show, a line each. */
fun screen(activity: Activity): String {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        // An invisible or gone view hides its whole subtree, so the walk stops there.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    // Only dialogs still showing are walked, after the activity's own texts.
    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let(::walk) }
    return out.joinToString("\n")
}
