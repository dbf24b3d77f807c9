/*
 * Callback that receives a list of UserAttributeDto, builds a CustomTaskTemplateDialog seeded with
 * an existing TaskTemplateEntity, and shows it over the activity. The dialog's three hooks get
 * AddTask* callbacks that hold both the activity and this dialog, so group picking, advanced
 * settings and task creation all route back through the activity.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.core.os.bundleOf

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.galdalio.lib_framework.network.model.TaskTemplateEntity
import com.galdalio.lib_framework.network.model.UserAttributeDto

class AddTaskDialogLauncher(
    private val item: TaskTemplateEntity, private val activity: TemplateManageActivity
) : (List<UserAttributeDto>) -> Unit {
    override fun invoke(p1: List<UserAttributeDto>) {
        val dialog = CustomTaskTemplateDialog().apply {
            arguments = bundleOf(
                "taskTemplateEntity" to item,
                "periodId" to this@AddTaskDialogLauncher.activity.periodId,
                "data" to p1,
                "type" to 2,
                "endAt" to this@AddTaskDialogLauncher.activity.endAt
            )
            // Inside apply, this is the new dialog, so each callback acts on the instance being
            // shown.
            selectTaskGroup = AddTaskOpenGroupPicker(this@AddTaskDialogLauncher.activity,this)
            createTask = AddTaskCreateTask(this@AddTaskDialogLauncher.activity,this)
            advanceSetAction = AddTaskAdvanceSetAction(this@AddTaskDialogLauncher.activity,this)
        }
        dialog.show(activity)
    }
}
