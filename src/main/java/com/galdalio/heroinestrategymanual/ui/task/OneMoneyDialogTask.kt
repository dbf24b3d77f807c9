/*
 * Shows a one-money dialog for the given activity when the popup queue runs this task, passing 50
 * to PriorityTask. The queue moves on only from the dialog's dismiss action, which calls PopupMgr
 * for the next task.
 */
package com.galdalio.heroinestrategymanual.ui.task

import androidx.appcompat.app.AppCompatActivity
import com.galdalio.heroinestrategymanual.ui.dialog.OneMoneyDialog
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.manager.PriorityTask

class OneMoneyDialogTask(val activity: AppCompatActivity) : PriorityTask(50) {
    override fun run() {
        OneMoneyDialog().apply {
            setActivity(this@OneMoneyDialogTask.activity)
            onDismissAction = {
                PopupMgr.getInstance().executeNextTask()
            }
            show(this@OneMoneyDialogTask.activity)
        }
    }

    override fun onPostRun() {
    }
}
