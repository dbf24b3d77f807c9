/*
 * After a self task is created, shows the returned text, closes the custom task dialog, and posts
 * events on the default EventBus so that subscribers refresh period and user info.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

private class CreateSelfTaskSuccessAction(
    private val customTaskDialog: CustomTaskDialog,
    private val createTaskBody: CreateTaskBody,
    private val fragment: LongTermTaskFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        Toaster.show(it)
        customTaskDialog.dismiss()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        EventBus.getDefault().post(RefreshUserInfoEvent())

        // Only a body with a non-empty endAt reloads the fragment's calendar task list; a null or
        // empty endAt stops after the events.
        if (createTaskBody.endAt.isNullOrEmpty()) {
            return
        }
        fragment.getCalendarTaskList()
    }
}
