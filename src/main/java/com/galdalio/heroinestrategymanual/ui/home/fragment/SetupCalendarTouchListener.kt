/*
 * Decides from a gesture's start point whether a RecyclerView should intercept the gesture,
 * keeping that start point in shared Ref holders.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SetupCalendarTouchListener internal constructor(
    private val startX: Ref.FloatRef,
    private val startY: Ref.FloatRef,
) : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            // DOWN only records the start point and returns false, so child views still get the
            // touch.
            MotionEvent.ACTION_DOWN -> {

                startX.element = e.x
                startY.element = e.y

                return false
            }

            MotionEvent.ACTION_MOVE -> {

                // Intercept only clearly horizontal drags
                var deltaX = abs(e.x - startX.element)
                var deltaY = abs(e.y - startY.element)

                // For example, 12 right and 5 down intercepts, while 8 right and 0 down does not.
                return deltaX > deltaY && deltaX > 10f

            }
        }
        return false
    }
}
