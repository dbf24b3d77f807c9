/*
 * Top-level helpers that set a RecyclerView's layout manager or add decorations: divider draws a
 * coloured line in space it reserves under items, and GridSpace shares a fixed gap among grid
 * columns so that cells keep equal widths.
 */
@file:JvmName("RecyclerViewExtKt")

package com.garvirix.framework.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.horizontal() {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

/** A vertical list, or a grid of [spanCount] columns. */
fun RecyclerView.vertical(spanCount: Int = 1) {
    // A spanCount of 1 or less gives a plain vertical list.
    layoutManager = if (spanCount > 1) GridLayoutManager(context, spanCount) else LinearLayoutManager(context)
}

/** A [height] px line of [color] under each item (but the last unless [includeLast]). */
fun RecyclerView.divider(color: Int, height: Int, includeLast: Boolean) = addItemDecoration(object : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    // Adapter positions are zero-based, so with 5 items only position 4 goes without a line.
    private fun hasLine(view: View, parent: RecyclerView) =
        includeLast || parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasLine(view, parent)) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Draws into the gap that getItemOffsets reserved, from each child's bottom down by
        // height.
        parent.children.filter { hasLine(it, parent) }.forEach {
            c.drawRect(it.left.toFloat(), it.bottom.toFloat(), it.right.toFloat(), it.bottom + height.toFloat(), paint)
        }
    }
})

/** Even [spacingDp] gaps between the cells of a [spanCount]-column grid, and round it with [includeEdge]. */
fun RecyclerView.dividerGridSpace(spanCount: Int, spacingDp: Float, includeEdge: Boolean) =
    addItemDecoration(GridSpace(spanCount, (spacingDp * resources.displayMetrics.density).toInt(), includeEdge, true))

/** Like dividerGridSpace, in px and between columns only. */
fun RecyclerView.dividerGridSpaceHorizontal(spanCount: Int, spacePx: Float, includeEdge: Boolean) =
    addItemDecoration(GridSpace(spanCount, spacePx.toInt(), includeEdge, false))

private class GridSpace(val spanCount: Int, val space: Int, val includeEdge: Boolean, val rows: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The column comes from position % spanCount, which holds only when every item takes one
        // span.
        val column = position % spanCount
        if (includeEdge) {
            // With includeEdge, spanCount 3 and space 30, the columns get left/right offsets of
            // 30/10, 20/20 and 10/30: each cell loses 40 px, and the outer edges match the 30 px
            // inner gaps.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
        } else {
            // Without edges, the same grid gives 0/20, 10/10 and 20/0: 30 px between columns and
            // none outside.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
        }
        // The px variant stops here and adds no vertical space.
        if (!rows) return
        if (includeEdge) {
            // With edges, only the first row gets top space and every row gets bottom space;
            // without edges, every row after the first gets top space.
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else if (position >= spanCount) {
            outRect.top = space
        }
    }
}
