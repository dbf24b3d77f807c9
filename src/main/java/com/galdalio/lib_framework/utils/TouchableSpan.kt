/*
 * A ClickableSpan whose look follows the mutable isPressed flag. updateDrawState reads the flag on
 * every draw, so flipping it and invalidating the view switches colours. Subclasses supply
 * onClick.
 */
package com.galdalio.lib_framework.utils

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A link drawn in [normalColor], or [pressedColor] on [pressedBg] while LinkTouchMovementMethod holds it pressed. */
abstract class TouchableSpan(
    private val normalColor: Int, private val pressedColor: Int = normalColor, private val pressedBg: Int = 0
) :
ClickableSpan() {
    var isPressed = false

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (isPressed) pressedColor else normalColor
        ds.bgColor = if (isPressed) pressedBg else 0
        ds.isUnderlineText = false
    }
}
