/*
 * Success callback that toasts the message, dismisses the template dialog, posts a
 * RefreshUserInfoEvent on the default EventBus, and then reloads the activity's task template
 * list.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.hjq.toast.Toaster

import org.greenrobot.eventbus.EventBus

class AddTaskTemplateSuccess(private val dialog: CustomTaskTemplateDialog, private val activity: TemplateManageActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Toaster.show(p1)
        dialog.dismiss()
        EventBus.getDefault().post(RefreshUserInfoEvent())
        activity.getTaskTemplateList()
    }
}
