package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

/**
 * Callback that opens the advance-settings dialog, passing the custom task dialog and its current
 * advanceSetRes.
 */
internal class AddTaskAdvanceSetAction(
    private val fragment: TodayTaskFragment,
    private val dialog: CustomTaskDialog,
) : () -> Unit {
    override fun invoke() {
        // advanceSetRes is read when invoked, not when this action is built.
        fragment.showAdvanceSetDialog(dialog, dialog.advanceSetRes)
    }
}
