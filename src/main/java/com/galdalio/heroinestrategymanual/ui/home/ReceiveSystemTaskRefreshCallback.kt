/*
 * Toasts the message, then posts fresh period-info and user-info refresh events on the default
 * EventBus.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

/**
 * 回调的刷新
 * */
object ReceiveSystemTaskRefreshCallback :(String)->Unit{
    override fun invoke(p1: String) {
        Toaster.show(p1)
        // Posted in this order, and only subscribers on the default bus receive them.
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }

}
