/*
 * Once the user attribute list has loaded, builds a CustomTaskTemplateDialog for the given
 * template and wires its group-selection, create and advance-settings callbacks back to the
 * activity. It then shows the dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.galdalio.lib_framework.network.model.TaskTemplateEntity
import com.galdalio.lib_framework.network.model.UserAttributeDto

internal class EditTaskDataLoadedAction(
    private val item: TaskTemplateEntity,
    private val activity: TemplateManageActivity
) : (List<UserAttributeDto>) -> Unit {
    override fun invoke(it: List<UserAttributeDto>) {
        val theDialog = CustomTaskTemplateDialog().apply {
            // Each callback is given this same dialog instance, so its results land on the dialog
            // that is shown.
            selectTaskGroup = EditTaskSelectTaskGroupAction(this@EditTaskDataLoadedAction.activity, this)
            createTask = EditTaskCreateTaskAction(this@EditTaskDataLoadedAction.activity, this)
            advanceSetAction = EditTaskAdvanceSetAction(this@EditTaskDataLoadedAction.activity, this)
            // These arguments carry the template, the activity's periodId, the loaded attribute
            // list and type 1 into the dialog.
            arguments = bundleOf(
                "taskTemplateEntity" to item,
                "periodId" to this@EditTaskDataLoadedAction.activity.periodId,
                "data" to it,
                "type" to 1
            )
        }
        theDialog.show(activity as AppCompatActivity)
    }
}
