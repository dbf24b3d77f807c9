package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog

/**
 * Requests the task groups and hands the result back through EditTaskSetTaskGroup.
 */
internal class EditTaskSelectTaskGroupAction(
    private val activity: TemplateManageActivity,
    private val customTaskDialog: CustomTaskTemplateDialog
) : () -> Unit {
    /**
     * Passes the same dialog on, so the chosen group comes back to the dialog that asked for it.
     */
    override fun invoke() {
        activity.taskGroup(EditTaskSetTaskGroup(customTaskDialog))
    }
}
