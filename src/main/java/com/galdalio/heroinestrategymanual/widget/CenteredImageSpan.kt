/*
 * Draws an image span's drawable vertically centred on the text, not sitting on the baseline.
 */
package com.galdalio.heroinestrategymanual.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text line instead of on its baseline.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val fm = paint.fontMetricsInt
        // y is the baseline. With ascent -40, descent 10 and drawable bottom 30, the offset is -15
        // - 15 = -30, so the image spans y-30 to y and its centre matches the text centre at y-15.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.bottom / 2
        // Save and restore keep the translation from affecting later drawing on the shared canvas.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
