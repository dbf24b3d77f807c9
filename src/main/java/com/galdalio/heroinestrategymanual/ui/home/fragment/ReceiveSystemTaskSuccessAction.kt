/*
 * After a system task is received, shows the returned message and posts period-info and user-info
 * refresh events on the default EventBus so that subscribers reload.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

private object ReceiveSystemTaskSuccessAction : (String?) -> Unit {
    override fun invoke(msg: String?) {
        Toaster.show(msg)
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }
}
