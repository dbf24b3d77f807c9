package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

/**
 * Callback that opens the advance-settings dialog, passing the custom task dialog and its current
 * advanceSetRes (on the long-term or today's task list).
 */
internal class AddTaskAdvanceSetAction private constructor(private val open: () -> Unit) : () -> Unit {
    constructor(fragment: LongTermTaskFragment, dialog: CustomTaskDialog) : this({
        // Reads advanceSetRes at click time, so the latest value stored on the dialog is used.
        fragment.showAdvanceSetDialog(dialog, dialog.advanceSetRes)
    })

    // advanceSetRes is read when invoked, not when this action is built.
    constructor(fragment: TodayTaskFragment, dialog: CustomTaskDialog) : this({ fragment.showAdvanceSetDialog(dialog, dialog.advanceSetRes) })

    override fun invoke() = open()
}
