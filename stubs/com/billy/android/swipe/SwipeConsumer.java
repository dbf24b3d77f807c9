// Replacement for SmartSwipe (not served here): turns horizontal drags on the wrapper into an offset
// between the consumer's limits, and on release settles it open or closed with the interpolator.
package com.billy.android.swipe;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;

public abstract class SwipeConsumer {
    SmartSwipeWrapper wrapper;
    private SwipeConsumerExclusiveGroup group;
    private Interpolator interpolator;
    private ValueAnimator animator;
    private float downX;
    private float downY;
    private float downOffset;
    private boolean dragging;
    protected float offset;

    public SmartSwipeWrapper getWrapper() {
        return wrapper;
    }

    public SwipeConsumer setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public SwipeConsumer addToExclusiveGroup(SwipeConsumerExclusiveGroup group) {
        this.group = group;
        group.add(this);
        return this;
    }

    /** The largest offset (opened to the right); 0 when there is nothing on the left. */
    protected abstract float maxOffset();

    /** The smallest offset (opened to the left); 0 when there is nothing on the right. */
    protected abstract float minOffset();

    /** Moves the views to the offset. */
    protected abstract void layout(float offset);

    protected void onDraw(Canvas canvas) {
    }

    /** Follows a drag; true while one is going on. */
    boolean onTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                if (animator != null) {
                    animator.cancel();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal moves count here, whereas SmartSwipe consumers also follow
                // vertical drags toward the top and bottom.
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > ViewConfiguration.get(wrapper.getContext()).getScaledTouchSlop()
                        && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    wrapper.getParent().requestDisallowInterceptTouchEvent(true);
                    if (group != null) {
                        group.opening(this);
                    }
                }
                if (dragging) {
                    setOffset(Math.max(minOffset(), Math.min(maxOffset(), downOffset + dx)));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float target = offset > maxOffset() / 2 && offset > 0 ? maxOffset()
                        : offset < minOffset() / 2 && offset < 0 ? minOffset() : 0;
                smoothSlideTo(target);
                return true;
            default:
                return dragging;
        }
    }

    /** Slides back to closed. */
    public void smoothClose() {
        if (offset != 0) {
            smoothSlideTo(0);
        }
    }

    private void smoothSlideTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(200);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float offset) {
        this.offset = offset;
        layout(offset);
        wrapper.invalidate();
    }
}
