package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.CreateTaskBody

private class AddTaskCreateSelfTaskAction(
    private val fragment: LongTermTaskFragment,
    private val dialog: CustomTaskDialog,
) : (CreateTaskBody) -> Unit {
    override fun invoke(it: CreateTaskBody) {
        // Receives the body built by the dialog and passes the same dialog so it can be dismissed
        // on success.
        fragment.createSelfTask(it, dialog)
    }
}
