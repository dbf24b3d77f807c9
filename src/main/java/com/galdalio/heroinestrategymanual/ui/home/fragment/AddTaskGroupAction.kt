package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

/**
 * Callback that hands the open custom task dialog to the fragment's task-group selection
 * (long-term or today's task list).
 */
internal class AddTaskGroupAction private constructor(private val select: () -> Unit) : () -> Unit {
    constructor(fragment: LongTermTaskFragment, dialog: CustomTaskDialog) : this({ fragment.taskGroup(dialog) })
    constructor(fragment: TodayTaskFragment, dialog: CustomTaskDialog) : this({ fragment.taskGroup(dialog) })

    override fun invoke() = select()
}
