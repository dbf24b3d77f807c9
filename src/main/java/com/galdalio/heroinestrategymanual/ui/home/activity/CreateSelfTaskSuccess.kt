/*
 * Success callback for creating a task: it toasts the message, dismisses the dialog, posts a
 * RefreshPeriodInfoEvent on the default EventBus, and then finishes the activity.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.hjq.toast.Toaster

import org.greenrobot.eventbus.EventBus

class CreateSelfTaskSuccess(private val dialog: CustomTaskTemplateDialog, private val activity: TemplateManageActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        Toaster.show(p1)
        dialog.dismiss()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        activity.finish()
    }
}
