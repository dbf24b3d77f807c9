/*
 * Completes creating a self-made task by showing the returned text, closing the custom-task dialog
 * and asking for both period info and user info to be refreshed.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.hjq.toast.Toaster

import org.greenrobot.eventbus.EventBus

internal class CreateSelfTaskDone(
    private val customTaskDialog: CustomTaskDialog
) : (String) -> Unit {
    override fun invoke(result: String) {
        // The result string from the request is itself the toast text.
        Toaster.show(result)
        customTaskDialog.dismiss()
        // Two separate events go out because the period view and the user info are refreshed
        // separately.
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }
}
