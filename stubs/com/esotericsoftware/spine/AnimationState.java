// Plain stand-in for the Spine runtime (a renderer; not served here, not rebuilt): it plays nothing.
// Setting an animation reports start and, when it doesn't loop, complete to the listeners on the main
// thread, so that what waits for an animation goes on. Java, so that Kotlin listeners may take
// nullable or non-null entries.
package com.esotericsoftware.spine;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnimationState {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<AnimationStateListener> listeners = new ArrayList<>();
    private final Map<Integer, TrackEntry> tracks = new HashMap<>();

    /** Sets the track's animation; the entry reports while it is still the track's. */
    public TrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
        // Any name is accepted here, whereas Spine's AnimationState throws for a name its skeleton
        // data lacks.
        TrackEntry entry = new TrackEntry(new Animation(animationName));
        tracks.put(trackIndex, entry);
        MAIN.post(() -> {
            if (tracks.get(trackIndex) != entry) {
                return;
            }
            for (AnimationStateListener listener : new ArrayList<>(listeners)) {
                listener.start(entry);
            }
            // Looping entries never complete here, whereas Spine reports complete at the end of
            // each loop; interrupt, end, dispose and event are never called.
            if (!loop) {
                for (AnimationStateListener listener : new ArrayList<>(listeners)) {
                    listener.complete(entry);
                }
            }
        });
        return entry;
    }

    public void addListener(AnimationStateListener listener) {
        listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public static class TrackEntry {
        private final Animation animation;

        TrackEntry(Animation animation) {
            this.animation = animation;
        }

        public Animation getAnimation() {
            return animation;
        }
    }

    public interface AnimationStateListener {
        void start(TrackEntry entry);

        void interrupt(TrackEntry entry);

        void end(TrackEntry entry);

        void dispose(TrackEntry entry);

        void complete(TrackEntry entry);

        void event(TrackEntry entry, Event event);
    }

    public abstract static class AnimationStateAdapter implements AnimationStateListener {
        public void start(TrackEntry entry) {
        }

        public void interrupt(TrackEntry entry) {
        }

        public void end(TrackEntry entry) {
        }

        public void dispose(TrackEntry entry) {
        }

        public void complete(TrackEntry entry) {
        }

        public void event(TrackEntry entry, Event event) {
        }
    }
}
