/*
 * Two-colour progress bar: a grey rectangle across the whole view with a black rectangle over its
 * left part, sized by progress. Each constructor turns on anti-aliasing and reads both colours
 * from resources. onMeasure records the spec sizes, and onDraw turns progress into a pixel width.
 * Setting progress clamps it to 0..100 and invalidates so onDraw runs again.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R

class LrpProgressBar1 : View {
    /**
     * Out-of-range values are pinned to the nearest bound, e.g. 120 stores 100.
     */
    var progress = 0
        set(value) {
            if (value < 0) {
                field = 0
            } else if (value > 100) {
                field = 100
            } else {
                field = value
            }
            invalidate()
        }
    val mPaint: Paint = Paint()
    private var width = 0
    private var height = 0
    /**
     * Track and fill colours are resolved once at construction and cannot change afterwards.
     */
    val inactive: Int
    val active: Int

    constructor(context: Context) : super(context) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        inactive = ContextCompat.getColor(getContext(), R.color.progress_grey)
        active = ContextCompat.getColor(getContext(), R.color.primary_black)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        inactive = ContextCompat.getColor(getContext(), R.color.progress_grey)
        active = ContextCompat.getColor(getContext(), R.color.primary_black)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        inactive = ContextCompat.getColor(getContext(), R.color.progress_grey)
        active = ContextCompat.getColor(getContext(), R.color.primary_black)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        inactive = ContextCompat.getColor(getContext(), R.color.progress_grey)
        active = ContextCompat.getColor(getContext(), R.color.primary_black)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // onDraw uses these spec sizes, not the measured dimensions.
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fraction of the full width: width 300 and progress 40 give 120.
        val stopX = progress / 100f * width
        mPaint.strokeWidth = height.toFloat()
        mPaint.color = inactive
        // The background is drawn first so that the active fill paints over it.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
        mPaint.color = active
        canvas.drawRect(0f, 0f, stopX, height.toFloat(), mPaint)
    }
}
