/*
 * Callback that passes the CreateTemplateTaskBody from a CustomTaskTemplateDialog, with that
 * dialog, to the activity's addTaskTemplate; AddTaskCreateTask calls createSelfTask instead.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.galdalio.lib_framework.network.model.CreateTemplateTaskBody

class CallCreateTask(private val activity: TemplateManageActivity, private val dialog: CustomTaskTemplateDialog) : (CreateTemplateTaskBody) -> Unit {
    override fun invoke(p1: CreateTemplateTaskBody) {
        activity.addTaskTemplate(p1, dialog)
    }
}
