/*
 * Callback that takes the CreateTemplateTaskBody built in a CustomTaskTemplateDialog and hands it,
 * together with that same dialog, to the activity's createSelfTask.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.galdalio.lib_framework.network.model.CreateTemplateTaskBody

class AddTaskCreateTask(private val activity: TemplateManageActivity, private val dialog: CustomTaskTemplateDialog) : (CreateTemplateTaskBody) -> Unit {
    override fun invoke(p1: CreateTemplateTaskBody) {
        activity.createSelfTask(p1, dialog)
    }
}
