/*
 * Adds drag-to-reorder to the task list through ItemTouchHelper: items move only up or down, and
 * swiping is off. getMovementFlags lets a row start a drag only when the fragment's adapter
 * reports canMoveItem for it. onMove swaps rows in the given adapter's list, tells theAdapter
 * about the move, then asks the fragment to update the task sort.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.galdalio.heroinestrategymanual.ui.home.activity.TaskAdapter

import java.util.Collections

class TaskItemTouchCallback(
    private val fragment: TodayTaskFragment,
    private val adapter: TaskAdapter
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        // When notCanMoveTarget returns false, the move is refused and the list stays unchanged.
        if (!fragment.theAdapter.notCanMoveTarget(toPosition)) return false

        Collections.swap(adapter.list, fromPosition, toPosition)
        fragment.theAdapter.notifyItemMoved(fromPosition, toPosition)

        // Runs on every accepted step of a drag; for example, dragging from 2 to 4 swaps 2 and 3,
        // then 3 and 4.
        fragment.updateTaskSort()

        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val pos = viewHolder.adapterPosition
        return if (fragment.theAdapter.canMoveItem(pos)) {
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0
            )
        } else {
            0
        }
    }
}
