/*
 * Supports tap-outside-to-dismiss: isHideInput tests a touch against the focused EditText's bounds
 * in the window, and hideSoftInput closes the keyboard for a given window token.
 */
package com.galdalio.lib_framework.utils

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    /** True when the focused [view] is an EditText and [event] (window coordinates) falls outside it. */
    fun isHideInput(view: View?, event: MotionEvent): Boolean {
        if (view !is EditText) return false
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val (left, top) = location
        // Edges count as inside: with left 0 and width 100, x equal to 100 is still inside.
        return event.x < left || event.x > left + view.width || event.y < top || event.y > top + view.height
    }

    fun hideSoftInput(context: Context, token: IBinder) {
        context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(token, 0)
    }
}
