/*
 * Callback that writes a chosen TaskGroupDto into its CustomTaskTemplateDialog through
 * setTaskGroup, and is created by AddTaskOpenGroupPicker for each picker request.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.galdalio.lib_framework.network.model.TaskGroupDto

class AddTaskSetTaskGroup(private val dialog: CustomTaskTemplateDialog) : (TaskGroupDto) -> Unit {
    override fun invoke(p1: TaskGroupDto) {
        dialog.setTaskGroup(p1)
    }
}
