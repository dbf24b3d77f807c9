/*
 * Turns on child and padding clipping for a ConstraintLayout the first time the watched
 * RecyclerView scrolls. The layout sits in a Ref.ObjectRef, so each callback reads whatever
 * element the holder has at that moment, not a copy taken when the listener was made.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

class InitViewScrollListener(
    private val parent: Ref.ObjectRef<ConstraintLayout>
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        parent.element.run {
            // Once clipChildren is true the branch is skipped, so later scrolls don't set the
            // flags again; clipToPadding is set only together with clipChildren.
            if (!clipChildren) {
                clipChildren = true
                clipToPadding = true
            }
        }
    }
}
