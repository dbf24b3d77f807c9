/*
 * Shows a finish-goal dialog as a popup-queue task and keeps a reference to it in
 * finishGoalDialog. Confirming runs the caller's onConfirm first and then asks PopupMgr for the
 * next task, while closing only asks for the next task.
 */
package com.galdalio.heroinestrategymanual.ui.task

import androidx.appcompat.app.AppCompatActivity
import com.galdalio.heroinestrategymanual.ui.dialog.FinishGoalDialog
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.manager.PriorityTask
import com.galdalio.lib_framework.network.model.PeriodInfo

class FinishGoalDialogTask(
    val onConfirm: () -> Unit,
    val info: PeriodInfo,
    val activity: AppCompatActivity
) : PriorityTask(20) {

    /**
     * Null until run creates the dialog, and each later run replaces it with a new one.
     */
    var finishGoalDialog: FinishGoalDialog? = null

    override fun run() {
        finishGoalDialog = FinishGoalDialog().apply {
            onConfirm = {
                this@FinishGoalDialogTask.onConfirm()
                PopupMgr.getInstance().executeNextTask()
            }
            onClose = {
                PopupMgr.getInstance().executeNextTask()
            }
        }

        finishGoalDialog?.show(activity)
    }

    override fun onPostRun() {

    }
}
