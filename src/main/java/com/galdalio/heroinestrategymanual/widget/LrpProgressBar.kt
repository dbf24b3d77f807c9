/*
 * Draws a horizontal progress track with a star image riding on the end of the filled part. Each
 * constructor loads the star bitmap and takes its height as the drawing height. onMeasure takes
 * the width from the spec and reserves one star width. onDraw paints a white track, a yellow fill
 * up to progress and then the star.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R
import com.elvishew.xlog.XLog
import kotlin.math.max

class LrpProgressBar : View {
    val mPaint: Paint = Paint()
    //进度条的高
    private val lineHeight = 30

    private val starBitmap: Bitmap

    //绘制高度（不小于星星图片的高度）
    private var height = 0
    /**
     * Track length: view width minus the star width, so half a star fits beyond each end.
     */
    private var lineWidth = 0
    //控件宽度
    private var width = 0

    var progress = 0
        set(value) {
            // Pins out-of-range values to the nearest bound, e.g. 150 becomes 100 and -5 becomes
            // 0, then redraws.
            var target = value
            if (target < 0) {
                target = 0
            } else if (target > 100) {
                target = 100
            }
            field = target
            invalidate()
        }

    constructor(context: Context) : super(context) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        starBitmap = BitmapFactory.decodeResource(resources,R.mipmap.ic_progress_star)
        height = max(height,starBitmap.height)
        XLog.i("lineHeight/height:$lineHeight/$height")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        starBitmap = BitmapFactory.decodeResource(resources,R.mipmap.ic_progress_star)
        height = max(height,starBitmap.height)
        XLog.i("lineHeight/height:$lineHeight/$height")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        starBitmap = BitmapFactory.decodeResource(resources,R.mipmap.ic_progress_star)
        height = max(height,starBitmap.height)
        XLog.i("lineHeight/height:$lineHeight/$height")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        starBitmap = BitmapFactory.decodeResource(resources,R.mipmap.ic_progress_star)
        height = max(height,starBitmap.height)
        XLog.i("lineHeight/height:$lineHeight/$height")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: width 400 with a 40 px star gives lineWidth 360.
        lineWidth = width-starBitmap.width
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPaint.color = Color.WHITE
        mPaint.strokeWidth = height.toFloat()

        //画背景进度条
        val top = (height-lineHeight)/2f
        // The track starts half a star in and runs for lineWidth; with a 40 px star and lineWidth
        // 360 it spans x 20 to 380.
        val stopX = starBitmap.width/2f
        val bottom = top+lineHeight
        val endX = stopX+lineWidth

        canvas.drawRect(stopX, top, endX, bottom, mPaint)

        //画当前进度条和星星
        if (progress >= 0 && progress < 101) {
            // Offset of the fill's end along the track; progress 50 with lineWidth 360 gives 180.
            val stopX = progress / 100f * lineWidth
            mPaint.color = ContextCompat.getColor(context, R.color.primary_yellow)
            // The let block discards stopX, so the fill starts at half a star width and ends at
            // stopX plus half a star width, e.g. 20 to 200.
            canvas.drawRect(stopX.let { starBitmap.width/2f }, top, stopX + starBitmap.width/2f, bottom, mPaint)
            // The star's left edge sits at stopX, so its centre falls on the fill's end; it is
            // drawn 6 px above the view's top edge.
            canvas.drawBitmap(starBitmap, stopX, -6f, mPaint)
        }
    }
}
