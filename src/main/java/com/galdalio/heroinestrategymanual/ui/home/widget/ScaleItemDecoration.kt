/*
 * Scales up RecyclerView items near the horizontal center on every draw pass, raises their
 * elevation, can fade the others, and finds the adapter position closest to that center. Both
 * methods measure each attached child by how far its midpoint is from half the parent's width, so
 * they agree on which item is central.
 */
package com.galdalio.heroinestrategymanual.ui.home.widget

import android.graphics.Canvas
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.cos

class ScaleItemDecoration @JvmOverloads constructor(
    private val maxScale: Float = 1.2f,
    private val minScale: Float = 1.0f,
    private val maxElevation: Float = 10f,  // Z 轴最大高度
    private val enableAlpha: Boolean = false,  // 是否启用透明度变化
    private val minAlpha: Float = 0.7f        // 最小透明度
) :
    RecyclerView.ItemDecoration() {

    /**
     * Runs after the children are drawn on each frame, so the transforms follow scrolling. A child
     * centered on the parent gets maxScale and maxElevation. A child half a width away or further
     * gets minScale and zero elevation.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val centerX = parent.width / 2f
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i) ?: continue
            val childCenter = (child.left + child.right) / 2f
            val distance = abs(childCenter - centerX)

            // 标准化距离 (0-1)
            val normalizedDistance =
                (distance / (parent.width / 2f)).coerceAtMost(1f)

            // 使用余弦曲线计算缩放比例 (平滑过渡)
            val scale = minScale + (maxScale - minScale) * cos(normalizedDistance * Math.PI / 2).toFloat()

            // 设置缩放中心为View中心
            child.pivotX = child.width / 2f
            child.pivotY = child.height / 2f

            // 应用缩放变换（兼容所有版本）
            ViewCompat.setScaleX(child, scale)
            ViewCompat.setScaleY(child, scale)

            // 添加 Z 轴高度变化
            val zHeight = maxElevation * (scale - minScale) / (maxScale - minScale)
            // Elevation and alpha reuse where the scale falls between minScale and maxScale. With
            // the defaults, a child a quarter width off center has normalized distance 0.5, so its
            // scale is 1.0 + 0.2 × cos(π/4) ≈ 1.141. Its elevation is about 7.07, and its alpha is
            // about 0.912 when alpha is enabled.
            ViewCompat.setElevation(child, zHeight)

            // 可选：添加透明度变化
            if (enableAlpha) {
                val alpha = minAlpha + (1 - minAlpha) * (scale - minScale) / (maxScale - minScale)
                child.alpha = alpha
            }
        }
    }

    // 获取最靠近中心的条目位置
    fun getCenterPosition(parent: RecyclerView): Int {
        val centerX = parent.width / 2f
        var centerView: View? = null
        var minDistance = Float.MAX_VALUE

        // Only attached children are checked. Because the comparison is strict, the first of two
        // equally close children wins, and an empty parent yields NO_POSITION.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            val childCenter = (child.left + child.right) / 2f
            val distance = abs(childCenter - centerX)

            if (distance < minDistance) {
                minDistance = distance
                centerView = child
            }
        }

        return centerView?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
    }
}
