/*
 * Pinch gestures feed a ScaleGestureDetector whose listener multiplies the current zoom by each
 * step's factor, clamps the result, and post-scales the image matrix around the fingers' focus
 * point. The first multi-finger touch copies the fitted matrix before switching to MATRIX scale
 * type, so zooming starts from the image as it was shown.
 */
package com.galdalio.lib_framework.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose picture zooms with two fingers (1x to 4x).
 */
class ZoomableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // For example, at scale 3.5 a factor of 1.2 gives 4.2, which is clamped to 4, so the
            // matrix grows by 4/3.5.
            val next = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            imageMatrix = Matrix(imageMatrix).apply { postScale(next / scale, next / scale, detector.focusX, detector.focusY) }
            scale = next
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount > 1) {
            if (scaleType != ScaleType.MATRIX) {
                val fitted = Matrix(imageMatrix)
                scaleType = ScaleType.MATRIX
                imageMatrix = fitted
            }
            return scaleDetector.onTouchEvent(event)
        }
        // Claiming ACTION_DOWN keeps the gesture's later pointers coming to this view.
        return super.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
    }
}
