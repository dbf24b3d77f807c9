/*
 * Two-colour progress bar that paints the full view in the inactive colour, white by default, and
 * then its left part in color_ece93c in proportion to progress. Unlike the grey and black variant,
 * the inactive colour can be replaced at runtime, either as a colour int or as a resource id.
 * onMeasure records the spec sizes and onDraw converts progress into a pixel width. Every progress
 * assignment is clamped to 0..100 and triggers a redraw.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R

class LrpProgressBar2 : View {
    /**
     * Clamped to 0..100; every assignment invalidates, even when the value is unchanged.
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
     * Track colour; unlike active, it can be changed through the two setters below.
     */
    var inactive: Int
    val active: Int

    /**
     * Takes an already resolved colour int and redraws at once.
     */
    fun setInactiveColor(inactiveColor:Int){
        this.inactive = inactiveColor
        invalidate()
    }

    /**
     * Takes a colour resource id, resolves it through ContextCompat, then redraws.
     */
    fun setInactiveColorRes(inactiveColorRes:Int){
        this.inactive = ContextCompat.getColor(context, inactiveColorRes)
        invalidate()
    }

    constructor(context: Context) : super(context) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        inactive = ContextCompat.getColor(getContext(), R.color.white)
        active = ContextCompat.getColor(getContext(), R.color.color_ece93c)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        inactive = ContextCompat.getColor(getContext(), R.color.white)
        active = ContextCompat.getColor(getContext(), R.color.color_ece93c)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        inactive = ContextCompat.getColor(getContext(), R.color.white)
        active = ContextCompat.getColor(getContext(), R.color.color_ece93c)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        inactive = ContextCompat.getColor(getContext(), R.color.white)
        active = ContextCompat.getColor(getContext(), R.color.color_ece93c)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: width 200 and progress 25 give a fill ending at x 50.
        val stopX = progress / 100f * width
        mPaint.strokeWidth = height.toFloat()
        mPaint.color = inactive
        // The inactive rectangle covers the whole view; the active one drawn after it overlays the
        // left part.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
        mPaint.color = active
        canvas.drawRect(0f, 0f, stopX, height.toFloat(), mPaint)
    }
}
