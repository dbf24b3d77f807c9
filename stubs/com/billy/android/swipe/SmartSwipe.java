// Replacement for SmartSwipe (not served here), written from the app's calls: wraps a view so that
// consumers added to the wrapper can slide it.
package com.billy.android.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class SmartSwipe {
    private SmartSwipe() {
    }

    /** A new wrapper holding the (parentless) view; the wrapper takes over the view's layout params. */
    public static SmartSwipeWrapper wrap(View view) {
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            wrapper.setLayoutParams(params);
        }
        int height = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
        // SmartSwipe moves a view out of its parent into the wrapper; here a view that has a
        // parent makes addView throw.
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return wrapper;
    }
}
