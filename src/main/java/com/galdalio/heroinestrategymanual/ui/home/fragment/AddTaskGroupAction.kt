package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

private class AddTaskGroupAction(
    private val fragment: LongTermTaskFragment,
    private val dialog: CustomTaskDialog,
) : () -> Unit {
    override fun invoke() {
        // Callback that hands the open dialog to the fragment's task-group selection.
        fragment.taskGroup(dialog)
    }
}
