// Plain stand-in for spine-android (a renderer; not served here, not rebuilt): holds the animation
// state, and runs the callback once the view it is set on is ready.
package com.esotericsoftware.spine.android;

import com.esotericsoftware.spine.AnimationState;

public class SpineController {
    private final OnInitialized onInitialized;
    private final AnimationState animationState = new AnimationState();

    public SpineController(OnInitialized onInitialized) {
        this.onInitialized = onInitialized;
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    void initialize() {
        onInitialized.onInitialized(this);
    }

    public interface OnInitialized {
        void onInitialized(SpineController controller);
    }
}
