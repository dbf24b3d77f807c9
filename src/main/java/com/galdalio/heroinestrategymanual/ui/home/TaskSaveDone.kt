/*
 * Finishes a successful save by showing a fixed confirmation, closing the input dialog and asking
 * for period info to be refreshed.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.hjq.toast.Toaster

import org.greenrobot.eventbus.EventBus

internal class TaskSaveDone(private val dialog: InputDialog) : (String?) -> Unit {
    /**
     * The result is not read, so a null result behaves the same as any other.
     */
    override fun invoke(result: String?) {
        Toaster.show("保存成功")
        dialog.dismiss()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
    }
}
