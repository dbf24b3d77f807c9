/*
 * Shows an exchange dialog built from a PeriodInfo, handing its target coin, reward name and
 * reward image over as fragment arguments. The caller's hooks run around confirming:
 * onBeforeConfirm receives the dialog, and onAfterConfirm runs after the dialog is dismissed. Both
 * the confirm path and the dismiss callback call PopupMgr to run the next queued task.
 */
package com.galdalio.heroinestrategymanual.ui.task

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.ExchangeDialog
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.manager.PriorityTask
import com.galdalio.lib_framework.network.model.PeriodInfo
import org.greenrobot.eventbus.EventBus

class ExchangeDialogTask(
    val onBeforeConfirm: (ExchangeDialog) -> Unit,
    val onAfterConfirm: () -> Unit,
    val info: PeriodInfo,
    val activity: AppCompatActivity
) : PriorityTask(20) {

    override fun run() {
        val exchangeDialog = ExchangeDialog().apply {
            arguments = bundleOf(
                "coin" to info.targetCoin,
                "rewardName" to info.rewardName,
                "rewardImage" to info.rewardImage
            )
            onBeforeConfirm = { this@ExchangeDialogTask.onBeforeConfirm(this) }
            onAfterConfirm = {
                dismiss()
                this@ExchangeDialogTask.onAfterConfirm()
                PopupMgr.getInstance().executeNextTask()
            }
            // The boolean passed to onDismiss decides whether a RefreshPeriodInfoEvent is posted
            // on the default EventBus before the queue moves on.
            onDismiss = {
                if (it) {
                    EventBus.getDefault().post(RefreshPeriodInfoEvent())
                }
                PopupMgr.getInstance().executeNextTask()
            }
        }
        exchangeDialog.show(activity)
    }

    override fun onPostRun() {

    }

}
