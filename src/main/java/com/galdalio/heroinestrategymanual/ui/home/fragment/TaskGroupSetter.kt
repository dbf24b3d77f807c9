/*
 * Acts as a one-argument callback that hands each TaskGroupDto it receives straight to the
 * captured CustomTaskDialog through setTaskGroup, returning nothing.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.TaskGroupDto
import kotlin.jvm.internal.Lambda

internal class TaskGroupSetter(private val customTaskDialog: CustomTaskDialog) :
    Lambda<Unit>(1), (TaskGroupDto) -> Unit
{
    override operator fun invoke(it: TaskGroupDto) {
        customTaskDialog.setTaskGroup(it)
    }
}
