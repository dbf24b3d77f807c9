/*
 * One shared Rect, set through either setBounds overload, is copied into every item's offsets;
 * until it is set, all offsets are zero.
 */
package com.garvirix.framework.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gives every item the same offsets (px). */
class NormalItemDecoration : RecyclerView.ItemDecoration() {
    private val bounds = Rect()

    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) = bounds.set(left, top, right, bottom)

    fun setBounds(space: Int) = bounds.set(space, space, space, space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(bounds)
    }
}
