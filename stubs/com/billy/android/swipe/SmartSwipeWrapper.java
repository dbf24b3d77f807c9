// Replacement for SmartSwipe (not served here): the layout that holds the wrapped view and its
// drawers, and hands its touches to the consumer.
package com.billy.android.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SmartSwipeWrapper extends FrameLayout {
    SwipeConsumer consumer;

    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        // Only one consumer is held, so a second addConsumer replaces the first; SmartSwipe's
        // wrapper keeps every consumer added to it.
        this.consumer = consumer;
        consumer.wrapper = this;
        return consumer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return consumer != null && consumer.onTouch(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (consumer != null && consumer.onTouch(ev)) {
            // a drag is no click: the view's own handling is cancelled
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(ev) || consumer != null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (consumer != null) {
            consumer.onDraw(canvas);
        }
    }
}
