/*
 * Tracks one TouchableSpan between finger down and finger up. Down finds the span under the touch
 * and flags it as pressed, while up or cancel clears the flag. Every event invalidates the view,
 * so updateDrawState repaints the new look. LinkMovementMethod then handles the event as usual,
 * including the click.
 */
package com.galdalio.lib_framework.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/** LinkMovementMethod that marks the touched TouchableSpan pressed until the finger lifts. */
class LinkTouchMovementMethod : LinkMovementMethod() {
    private var pressed: TouchableSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> pressed = spanAt(widget, buffer, event)?.apply { isPressed = true }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressed?.isPressed = false
                pressed = null
            }
        }
        widget.invalidate()
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun spanAt(widget: TextView, buffer: Spannable, event: MotionEvent): TouchableSpan? {
        // Maps the touch into layout space by subtracting the total padding and adding the scroll
        // offset.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        return buffer.getSpans(offset, offset, TouchableSpan::class.java).firstOrNull()
    }
}
