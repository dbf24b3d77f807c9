package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

private class AddTaskAdvanceSetAction(
    private val fragment: LongTermTaskFragment,
    private val dialog: CustomTaskDialog,
) : () -> Unit {
    override fun invoke() {
        // Reads advanceSetRes at click time, so the latest value stored on the dialog is used.
        fragment.showAdvanceSetDialog(dialog, dialog.advanceSetRes)
    }
}
