/*
 * Handles a successful task removal by toasting the server message and posting refresh events for
 * period and user info. It then drops the row at the captured position and notifies the activity's
 * adapter.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

internal class AdapterRemoveTaskSuccessAction(
    private val adapter: TaskTemplateAdapter,
    private val position: Int,
    private val activity: TemplateManageActivity
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toaster.show(message)
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        EventBus.getDefault().post(RefreshUserInfoEvent())
        adapter.list.removeAt(position)
        activity.theAdapter.notifyItemRemoved(position)
        // The count is the list size after removal, so removing index 2 of 5 calls
        // notifyItemRangeChanged(2, 4).
        activity.theAdapter.notifyItemRangeChanged(position, adapter.list.size)
    }
}
