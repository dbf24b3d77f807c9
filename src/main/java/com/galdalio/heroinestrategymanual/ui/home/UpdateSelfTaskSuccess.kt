/*
 * Handles a successful self-task update: it toasts the message, dismisses the task dialog, shows
 * the activity's loading indicator and posts RefreshPeriodInfoEvent so subscribers reload period
 * data.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

private class UpdateSelfTaskSuccess(private val dialog: CustomTaskDialog, private val activity: TaskActivity): (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
        dialog.dismiss()
        activity.showLoading()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
    }
}
