/*
 * Receives the body the dialog passes to its createTask callback and hands it to the activity's
 * updateTaskTemplate, together with the dialog instance it came from.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.galdalio.lib_framework.network.model.CreateTemplateTaskBody

internal class EditTaskCreateTaskAction(
    private val activity: TemplateManageActivity,
    private val customTaskDialog: CustomTaskTemplateDialog
) : (CreateTemplateTaskBody) -> Unit {
    override fun invoke(it: CreateTemplateTaskBody) {
        activity.updateTaskTemplate(it, customTaskDialog)
    }
}
