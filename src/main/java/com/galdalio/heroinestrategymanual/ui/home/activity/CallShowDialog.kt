/*
 * Callback that, given a list of UserAttributeDto, builds a CustomTaskTemplateDialog and shows it
 * over the activity. The dialog carries only the data, periodId and endAt arguments, with no
 * taskTemplateEntity or type. Its hooks use the Call* callbacks, so task creation goes to
 * addTaskTemplate rather than createSelfTask.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.core.os.bundleOf

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.galdalio.lib_framework.network.model.UserAttributeDto

class CallShowDialog(private val activity: TemplateManageActivity) : (List<UserAttributeDto>) -> Unit {
    override fun invoke(p1: List<UserAttributeDto>) {
        val dialog = CustomTaskTemplateDialog().apply {
            arguments = bundleOf(
                "data" to p1,
                "periodId" to this@CallShowDialog.activity.periodId,
                "endAt" to this@CallShowDialog.activity.endAt
            )
            selectTaskGroup = CallOpenGroupPicker(this@CallShowDialog.activity,this)
            createTask = CallCreateTask(this@CallShowDialog.activity,this)
            advanceSetAction = CallAdvanceSet(this@CallShowDialog.activity,this)
        }
        dialog.show(activity)
    }
}
