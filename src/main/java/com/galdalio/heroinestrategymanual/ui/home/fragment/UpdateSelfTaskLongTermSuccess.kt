/*
 * Success callback for a long-term custom-task edit. It confirms with a toast, closes the dialog
 * it was built with, broadcasts RefreshPeriodInfoEvent and reloads the fragment's calendar list.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.LongTermListDto
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

//修改自定义任务成功后回调(长期计划使用)
internal class UpdateSelfTaskLongTermSuccess(private val customTaskDialog: CustomTaskDialog, private val fragment: LongTermTaskFragment) :
    (List<LongTermListDto>?) -> Unit {

    /**
     * The returned list is ignored; the fresh data comes from the getCalendarTaskList reload
     * instead.
     */
    override fun invoke(t: List<LongTermListDto>?) {
        Toaster.show("修改成功")
        customTaskDialog.dismiss()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        fragment.getCalendarTaskList()
    }
}
