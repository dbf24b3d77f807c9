/*
 * Handles a successful course save in a fixed order: it dismisses the dialog, posts a
 * RefreshPeriodInfoEvent so subscribers can refresh, shows a confirmation toast, and then lets
 * PopupMgr execute its next task.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.fragment.app.DialogFragment
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.network.model.SaveCourseDto
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

internal class SaveCourseSuccessHandler(private val dialog: DialogFragment) :
    (SaveCourseDto?) -> Unit {
    /**
     * The returned SaveCourseDto, which may be null, is never read.
     */
    override fun invoke(p1: SaveCourseDto?) {
        dialog.dismiss()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        Toaster.show("成功保存当前历程")
        PopupMgr.getInstance().executeNextTask()
    }
}
