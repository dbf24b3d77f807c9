/*
 * Success callback for claiming the new-user gift: it shows a toast, posts refresh events, closes
 * the gift dialog, then opens the reward dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.RegisterGiftDialog
import com.galdalio.lib_framework.network.model.ReceiveNewUserGiftDto
import com.hjq.toast.Toaster

import org.greenrobot.eventbus.EventBus

/**
 * New-user gift received -> refresh events + dismiss + showWealReceiveDialog(hourglass)
 */
internal class RegisterGiftReceived(
    private val registerGiftDialog: RegisterGiftDialog,
    private val activity: HomeActivity,
) : (ReceiveNewUserGiftDto?) -> Unit {
    override fun invoke(it: ReceiveNewUserGiftDto?) {
        Toaster.show("领取成功")
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        EventBus.getDefault().post(RefreshUserInfoEvent())
        // The gift dialog is dismissed before the reward dialog opens.
        registerGiftDialog.dismiss()
        // A null response or null hourglass value becomes an empty string, so the reward dialog
        // still opens.
        activity.showWealReceiveDialog(it?.hourglass.orEmpty())
    }
}
