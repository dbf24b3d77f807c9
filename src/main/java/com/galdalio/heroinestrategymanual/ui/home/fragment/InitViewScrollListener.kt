/*
 * On scroll, turns on child and padding clipping for the ConstraintLayout held in a shared
 * Ref.ObjectRef. The element is read at scroll time, not at construction.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class InitViewScrollListener(
    private val parent: Ref.ObjectRef<ConstraintLayout>
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Once clipChildren is true, later scroll events skip both writes.
        if (!parent.element.clipChildren) {
            parent.element.clipChildren = true
            parent.element.clipToPadding = true
        }
    }
}
