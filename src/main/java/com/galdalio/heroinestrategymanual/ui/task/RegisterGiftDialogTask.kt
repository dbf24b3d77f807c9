/*
 * Handles the register reward popup by showing a WealReceiveDialog, not a RegisterGiftDialog. The
 * amount shown is AccountManager's qrRes newsGiftHourglass turned into a string, and the dialog is
 * told to show its button. Dismissing the dialog asks PopupMgr for the next queued task.
 */
package com.galdalio.heroinestrategymanual.ui.task

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.ui.dialog.RegisterGiftDialog
import com.galdalio.heroinestrategymanual.ui.dialog.WealReceiveDialog
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.manager.PriorityTask
import com.garvirix.framework.manager.AccountManager

/**
 * 注册奖励
 */
class RegisterGiftDialogTask(
    val activity: AppCompatActivity,
    val onConfirm: (RegisterGiftDialog) -> Unit
) : PriorityTask(40) {
    var dialog: WealReceiveDialog? = null
    override fun run() {

        showWealReceiveDialog(AccountManager.shared.qrRes?.newsGiftHourglass.toString())

    }

    /**
     * onConfirm is never invoked; closing the dialog hands the queue on to the next popup.
     */
    private fun showWealReceiveDialog(hourglass: String) {
        WealReceiveDialog().apply {
            arguments = bundleOf(
                "weal" to hourglass,
                "isShowButton" to true
            )
        }.also {
            // The dismiss listener is attached before show, so it is already in place when the
            // dialog appears.
            it.setOnDismiss { PopupMgr.getInstance().executeNextTask() }
            it.show(activity)
        }
    }


    override fun onPostRun() {

    }
}
