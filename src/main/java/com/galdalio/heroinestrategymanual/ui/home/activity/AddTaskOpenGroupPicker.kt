/*
 * Callback that asks the activity for a task-group choice and routes the chosen group into this
 * dialog through AddTaskSetTaskGroup.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog

class AddTaskOpenGroupPicker(private val activity: TemplateManageActivity, private val dialog: CustomTaskTemplateDialog) : Function0<Unit> {
    override fun invoke() {
        activity.taskGroup(AddTaskSetTaskGroup(dialog))
    }
}
