/*
 * Success callback for a custom-task edit. It toasts, closes the bound dialog, posts
 * RefreshPeriodInfoEvent to listeners and reloads the fragment's calendar list.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

//修改自定义任务成功回调
internal class UpdateSelfTaskSuccess(private val customTaskDialog: CustomTaskDialog, private val fragment: LongTermTaskFragment) :
    (String) -> Unit {

    /**
     * The String result is not read; only the fact of success matters here.
     */
    override fun invoke(t: String) {
        Toaster.show("修改成功")
        customTaskDialog.dismiss()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        fragment.getCalendarTaskList()
    }
}
