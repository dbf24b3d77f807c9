// Plain stand-in for spine-android (a renderer; not served here, not rebuilt): draws nothing; takes
// the asset names and runs a controller's callback as soon as it is set.
package com.esotericsoftware.spine.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SpineView extends View {
    private SpineController controller;

    public SpineView(Context context) {
        super(context);
    }

    public SpineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Names the skeleton's atlas and json in assets; the stand-in reads neither. */
    public void loadFromAsset(String atlasFileName, String skeletonFileName) {
    }

    public SpineController getController() {
        return controller;
    }

    public void setController(SpineController controller) {
        this.controller = controller;
        if (controller != null) {
            // The callback runs at once here, whereas spine-android calls it only after the
            // skeleton has loaded.
            controller.initialize();
        }
    }
}
