/*
 * Draws the text twice: first as a 5 pixel yellow anti-aliased stroke, then through the normal
 * TextView drawing, so the fill lands on top and the stroke shows as an outline.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class OutlinedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val strokePaint: Paint = Paint()

    init {
        strokePaint.color = Color.YELLOW
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 5f
        strokePaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        // Copies the current size and typeface on every draw so the outline follows any change to
        // either; it is drawn at x 0 on the text baseline.
        strokePaint.textSize = textSize
        strokePaint.typeface = typeface
        canvas.drawText(text.toString(), 0f, baseline.toFloat(), strokePaint)
        super.onDraw(canvas)
    }

}
