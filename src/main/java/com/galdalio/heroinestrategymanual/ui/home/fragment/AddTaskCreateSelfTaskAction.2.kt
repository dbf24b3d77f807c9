package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.CreateTaskBody

/**
 * Callback that receives the body built in the custom task dialog and forwards it, with that
 * dialog, to createSelfTask.
 */
internal class AddTaskCreateSelfTaskAction(
    private val fragment: TodayTaskFragment,
    private val dialog: CustomTaskDialog,
) : (CreateTaskBody) -> Unit {
    override fun invoke(body: CreateTaskBody) {
        fragment.createSelfTask(body, dialog)
    }
}
