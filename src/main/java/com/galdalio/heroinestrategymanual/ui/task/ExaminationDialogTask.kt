/*
 * Shows an examination dialog when the popup queue runs this task, passing 11 to PriorityTask. The
 * next queued popup is started only from the dialog's onDestroyAction.
 */
package com.galdalio.heroinestrategymanual.ui.task

import androidx.appcompat.app.AppCompatActivity
import com.galdalio.heroinestrategymanual.ui.dialog.ExaminationDialog
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.manager.PriorityTask

class ExaminationDialogTask(val activity: AppCompatActivity) : PriorityTask(11) {

    override fun run() {
        showExaminationDialog()
    }

    private fun showExaminationDialog() {
        ExaminationDialog().apply {
            onDestroyAction = {
                PopupMgr.getInstance().executeNextTask()
            }
        }.apply {
            // The dialog gets the activity before show is called with that same activity.
            this.activity = this@ExaminationDialogTask.activity
            show(this@ExaminationDialogTask.activity)
        }
    }

    override fun onPostRun() {

    }
}
