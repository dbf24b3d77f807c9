/*
 * Handler run with a result message: it toasts the message, dismisses the dialog, shows the
 * fragment's loading indicator, then posts a RefreshPeriodInfoEvent on the default EventBus.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.hjq.toast.Toaster

import org.greenrobot.eventbus.EventBus

class SelfTaskUpdatedHandler(
    private val dialog: CustomTaskDialog,
    private val fragment: TodayTaskFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        Toaster.show(it)
        dialog.dismiss()
        fragment.showLoading()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
    }
}
