package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.CreateTaskBody

/**
 * Callback that receives the body built in the custom task dialog and forwards it, with that
 * dialog, to createSelfTask (of the long-term or today's task list).
 */
internal class AddTaskCreateSelfTaskAction private constructor(private val create: (CreateTaskBody) -> Unit) : (CreateTaskBody) -> Unit {
    // Receives the body built by the dialog and passes the same dialog so it can be dismissed
    // on success.
    constructor(fragment: LongTermTaskFragment, dialog: CustomTaskDialog) : this({ fragment.createSelfTask(it, dialog) })
    constructor(fragment: TodayTaskFragment, dialog: CustomTaskDialog) : this({ body -> fragment.createSelfTask(body, dialog) })

    override fun invoke(it: CreateTaskBody) = create(it)
}
