/*
 * Shows the given message as a toast, then posts a period-info refresh event so that subscribers
 * reload their data.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

internal object CallSuccessAction : (String) -> Unit {
    override fun invoke(it: String) {
        Toaster.show(it)
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
    }
}
