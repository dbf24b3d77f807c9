/*
 * Hands each received TaskGroupDto to the custom task dialog through setTaskGroup, without
 * changing it first.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.TaskGroupDto

class TaskGroupCallback(private val customTaskDialog: CustomTaskDialog): (TaskGroupDto)->Unit{
    override fun invoke(p1: TaskGroupDto) {
        customTaskDialog.setTaskGroup(p1)
    }
}
