package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

/**
 * Callback that hands the custom task dialog to the fragment's taskGroup flow.
 */
internal class AddTaskGroupAction(
    private val fragment: TodayTaskFragment,
    private val dialog: CustomTaskDialog,
) : () -> Unit {
    override fun invoke() {
        fragment.taskGroup(dialog)
    }
}
