/*
 * Shows the activity's loading indicator and then asks the activity to load task groups for the
 * given custom-task dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

internal class AddTaskGroupTask(
    private val activity: TaskActivity,
    private val dialog: CustomTaskDialog
) : () -> Unit {
    override fun invoke() {
        // The indicator goes up first, so it is already visible while taskGroup does its work.
        activity.showLoading()
        activity.taskGroup(dialog)
    }
}
