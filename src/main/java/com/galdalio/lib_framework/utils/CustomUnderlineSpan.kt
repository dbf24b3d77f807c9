/*
 * A ReplacementSpan that paints a coloured bar first and then the text over it; getSize reports
 * the plain text width, so layout spaces the span like unstyled text.
 */
package com.galdalio.lib_framework.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/** Draws the text over a [color] band [height] px thick whose bottom lies [offset] px below the baseline. */
class CustomUnderlineSpan(private val color: Int, private val height: Float, private val offset: Float) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) =
        paint.measureText(text, start, end).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // The paint colour is saved and restored so the text, and any later spans using this
        // paint, keep their own colour.
        val textColor = paint.color
        paint.color = color
        // With baseline y at 100, offset 4 and height 2, the bar covers y 102 to 104.
        canvas.drawRect(x, y + offset - height, x + paint.measureText(text, start, end), y + offset, paint)
        paint.color = textColor
        canvas.drawText(text ?: return, start, end, x, y.toFloat(), paint)
    }
}
