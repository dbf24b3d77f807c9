/*
 * Ignores the incoming text and only posts a period-info refresh event on the default EventBus for
 * its subscribers.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import org.greenrobot.eventbus.EventBus

internal object CallRefreshPeriodAction : (String) -> Unit {
    override fun invoke(it : String) {
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
    }
}
