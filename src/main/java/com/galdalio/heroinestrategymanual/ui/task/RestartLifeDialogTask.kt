/*
 * Shows a restart-life dialog as a popup-queue task of priority 30, choosing its message and
 * bottom-button look from the period info's saveState. When run is called, it builds a
 * RestartLifeDialog, passes the labels and styles as fragment arguments, wires its buttons and
 * shows it on the given activity. Every button callback calls PopupMgr's executeNextTask, so the
 * queue moves on however the dialog is left.
 */
package com.galdalio.heroinestrategymanual.ui.task

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.ui.dialog.RestartLifeDialog
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.manager.PriorityTask
import com.galdalio.lib_framework.network.model.PeriodInfo

class RestartLifeDialogTask(val info: PeriodInfo?, val activity: AppCompatActivity, val saveCourseAction: () -> Unit) : PriorityTask(30) {
    /**
     * Holds the dialog made by the latest run so the button lambdas can dismiss it; it is null
     * until run is called.
     */
    var dialog: RestartLifeDialog? = null

    override fun run() {
        showFinishPlanDialog()
    }

    override fun onPostRun() {}

    /**
     * 重启命运：saveState 为 5 时显示完成90天重启的提示，否则询问是否保存本次历程。
     */
    private fun showFinishPlanDialog() {
        dialog = RestartLifeDialog()
        // A null info makes this false, so a missing period falls to the save-prompt branch.
        val isSaveSuccess = info?.saveState == 5
        val bgTaskBtnId = if (isSaveSuccess) {
            R.mipmap.bg_task_button_click
        } else {
            R.drawable.bg_button_cancel
        }
        val textColor = if (isSaveSuccess) {
            R.color.primary_black
        } else {
            R.color.primary_black
        }
        val content = if (isSaveSuccess) {
            "恭喜你!\n你已按计划完成90天重启\n期待您的再次重启~"
        } else {
            "请问是否保存本次历程？\n\n若不保存，\n7天后此历程数据将被清除。"
        }
        val bottomContent = if (isSaveSuccess) {
            "知道了"
        } else {
            "暂不保存"
        }
        dialog?.arguments = bundleOf(
            "title" to "完成90天计划",
            "content" to content,
            "topContent" to "保存历程",
            "bottomContent" to bottomContent,
            "bottomBg" to bgTaskBtnId,
            "bottomTextColor" to textColor, "saveState" to info?.saveState
        )
        // Cancel runs saveCourseAction, dismisses, then hands the queue to the next popup task.
        dialog?.btnCancel = {
            saveCourseAction.invoke()
            dialog?.dismiss()
            PopupMgr.getInstance().executeNextTask()
        }
        // Confirm skips saveCourseAction, unlike cancel.
        dialog?.btnConfirm = {
            dialog?.dismiss()
            PopupMgr.getInstance().executeNextTask()
        }
        dialog?.btnClose = {
            PopupMgr.getInstance().executeNextTask()
        }
        dialog?.show(activity)
    }

}
