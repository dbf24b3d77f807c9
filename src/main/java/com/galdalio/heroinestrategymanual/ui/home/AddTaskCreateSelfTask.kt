/*
 * Hands a filled-in custom-task body and the dialog it came from to the activity's createSelfTask,
 * so the activity can create the task and act on that dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.CreateTaskBody

internal class AddTaskCreateSelfTask(
    private val activity: TaskActivity,
    private val customTaskDialog: CustomTaskDialog
) : (CreateTaskBody) -> Unit {
    override fun invoke(it: CreateTaskBody) {
        activity.createSelfTask(it, customTaskDialog)
    }
}
