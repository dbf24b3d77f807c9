/*
 * Callback that ignores its message, shows the fragment's loading indicator, and posts a
 * RefreshPeriodInfoEvent on the default EventBus.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent

import org.greenrobot.eventbus.EventBus

class RefreshAfterCancelAction(
    private val fragment: TodayTaskFragment,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.showLoading()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
    }
}
