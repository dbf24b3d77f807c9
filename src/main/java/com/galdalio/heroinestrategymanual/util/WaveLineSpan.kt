/*
 * Draws a span's text unchanged and strokes a yellow wavy line along its baseline. The
 * toWaveLineSpan extension attaches it to a range of a CharSequence.
 */
package com.galdalio.heroinestrategymanual.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R
import com.garvirix.framework.helper.AppHelper

/**
 * waveWidth is the length of one wave and waveHeight its vertical extent, both in pixels.
 */
class WaveLineSpan(private val waveWidth: Float = 22f,private val waveHeight: Float = 10f) : ReplacementSpan() {

    /**
     * Also used in draw to lift the wave's peak line above the baseline.
     */
    private val mStrokeWidth = 3.6f
    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPath: Path = Path()
    /**
     * Written in getSize and read in draw, so draw relies on getSize having measured this span
     * first.
     */
    private var width = 0f

    init {
        mPaint.color = Color.BLUE
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mStrokeWidth
    }


    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Reserves exactly the text's own width, so the wave takes no extra horizontal space.
        width = paint.measureText(text, start, end)
        return width.toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.drawText(text.toString(), start, end, x, y.toFloat(), paint)
        // Example: width 100 and waveWidth 22 give round(4.55) = 5 waves. That makes
        // superfluidWidth -10 and interStartX -5, so the wave spans from 5 px left of the text to
        // 5 px past its right edge, centred on it.
        val waveCount =  Math.round(width / waveWidth)
        val superfluidWidth = width - waveCount * waveWidth
        var interStartX = superfluidWidth / 2
        // The peaks sit at lineY, and the wave's start and end points sit waveHeight below it.
        val lineY = y - mStrokeWidth
        val shortWaveY = lineY + waveHeight
        mPath.reset()
        mPath.moveTo(x + interStartX, shortWaveY)
        for (i in 0 until waveCount) {
            // Each quadratic segment rises from shortWaveY to a control point at lineY and
            // returns, advancing one waveWidth.
            mPath.quadTo(x + waveWidth / 2 + interStartX, lineY, x + waveWidth + interStartX, shortWaveY)
            interStartX += waveWidth
        }
        // Ends the path at the last wave's endpoint.
        mPath.lineTo(x + interStartX, shortWaveY)
        // Replaces the blue set in init with the app's primary yellow on every draw.
        mPaint.setColor(ContextCompat.getColor(AppHelper.getApplication(), R.color.primary_yellow))
        canvas.drawPath(mPath, mPaint)
    }

}

/**
 * 波浪线样式
 */
fun CharSequence.toWaveLineSpan(start: Int, end: Int, waveSize: Float = 11f): SpannableString =
    (this as? SpannableString ?: SpannableString(this)).apply {
        // An existing SpannableString receives the span in place; any other CharSequence is copied
        // first. waveSize becomes waveWidth, and waveHeight keeps its default of 10.
        setSpan(
            WaveLineSpan(waveSize),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
