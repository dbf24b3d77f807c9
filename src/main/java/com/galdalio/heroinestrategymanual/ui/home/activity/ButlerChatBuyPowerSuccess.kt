/*
 * Runs when a power purchase succeeds. It shows a fixed success toast, dismisses the dialog it was
 * built with, and then posts a RefreshUserInfoEvent on the default EventBus.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.fragment.app.DialogFragment
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

/**
 * 购买成功：提示、关闭弹窗并通知刷新用户信息
 */
internal class ButlerChatBuyPowerSuccess(private val dialog: DialogFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show("购买成功")
        dialog.dismiss()
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }
}
