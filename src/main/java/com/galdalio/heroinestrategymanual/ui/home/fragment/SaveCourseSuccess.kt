/*
 * After a course save succeeds, it closes the dialog, posts a RefreshPeriodInfoEvent and shows a
 * toast confirming the save. It then tells PopupMgr to run the next popup task. The returned
 * SaveCourseDto is never read, so a null result follows the same path.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.DialogFragment
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.network.model.SaveCourseDto
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

class SaveCourseSuccess(private val dialog: DialogFragment) : (SaveCourseDto?) -> Unit {
    override fun invoke(it: SaveCourseDto?) {
        dialog.dismiss()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        Toaster.show("成功保存当前历程")
        //下一个弹窗任务
        PopupMgr.getInstance().executeNextTask()
    }
}
