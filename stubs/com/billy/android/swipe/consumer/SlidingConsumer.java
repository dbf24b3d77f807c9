// Replacement for SmartSwipe (not served here): a drawer on either side of the wrapped view, shown
// as the view slides away; the drawer moves along by the relative move factor (0 stays put, 1 sticks
// to the view), and the scrim colour darkens the view as it opens.
package com.billy.android.swipe.consumer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.billy.android.swipe.SwipeConsumer;

public class SlidingConsumer extends SwipeConsumer {
    private View leftDrawer;
    private View rightDrawer;
    private int scrimColor;
    private float relativeMoveFactor = 0.5f;

    /**
     * Only start and end drawers exist here; SmartSwipe's SlidingConsumer also takes top and
     * bottom drawer views.
     */
    public SlidingConsumer setLeftDrawerView(View view) {
        leftDrawer = addDrawer(view, Gravity.START);
        return this;
    }

    public SlidingConsumer setRightDrawerView(View view) {
        rightDrawer = addDrawer(view, Gravity.END);
        return this;
    }

    public SlidingConsumer setScrimColor(int color) {
        scrimColor = color;
        return this;
    }

    public SlidingConsumer setRelativeMoveFactor(float factor) {
        relativeMoveFactor = factor;
        layout(offset);
        return this;
    }

    /** Puts the drawer behind the wrapped view, at its open place, hidden until it slides in. */
    private View addDrawer(View view, int gravity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        getWrapper().addView(view, 0, params == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity)
                : new FrameLayout.LayoutParams(params.width, params.height, gravity | Gravity.CENTER_VERTICAL));
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    protected float maxOffset() {
        return leftDrawer == null ? 0 : leftDrawer.getWidth();
    }

    @Override
    protected float minOffset() {
        return rightDrawer == null ? 0 : -rightDrawer.getWidth();
    }

    @Override
    protected void layout(float offset) {
        content().setTranslationX(offset);
        if (leftDrawer != null) {
            leftDrawer.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
            leftDrawer.setTranslationX((offset - leftDrawer.getWidth()) * relativeMoveFactor);
        }
        if (rightDrawer != null) {
            rightDrawer.setVisibility(offset < 0 ? View.VISIBLE : View.INVISIBLE);
            rightDrawer.setTranslationX((offset + rightDrawer.getWidth()) * relativeMoveFactor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float open = offset > 0 ? offset / maxOffset() : offset < 0 ? offset / minOffset() : 0;
        if (open > 0 && scrimColor != 0) {
            View content = content();
            int color = Color.argb((int) (Color.alpha(scrimColor) * open), Color.red(scrimColor),
                    Color.green(scrimColor), Color.blue(scrimColor));
            canvas.save();
            canvas.clipRect(content.getLeft() + offset, content.getTop(), content.getRight() + offset, content.getBottom());
            canvas.drawColor(color);
            canvas.restore();
        }
    }

    /** The wrapped view: the wrapper's last child, above the drawers. */
    private View content() {
        return getWrapper().getChildAt(getWrapper().getChildCount() - 1);
    }
}
