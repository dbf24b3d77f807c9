/*
 * Finishes a successful collect by showing a fixed toast, asking for user info to be refreshed and
 * marking the input dialog as collected.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.hjq.toast.Toaster

import org.greenrobot.eventbus.EventBus

internal class TaskCollectSucceeded(val dialog: InputDialog) : (String?) -> Unit {
    /**
     * The result value is not read; the toast text is fixed.
     */
    override fun invoke(result: String?) {
        Toaster.show("收藏成功!\n 可在【任务页右上角-收藏夹】查看")
        EventBus.getDefault().post(RefreshUserInfoEvent())
        // The status is set to 1 before setCollectView runs, so the view is set up after the new
        // status is in place.
        dialog.refreshCollectStatus(1)
        dialog.setCollectView()
    }
}
