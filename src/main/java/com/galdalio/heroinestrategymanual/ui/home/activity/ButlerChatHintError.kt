/*
 * Shows the received error message as a toast when the hint dialog request fails.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

/**
 * 提示弹窗请求失败：提示错误信息
 */
internal object ButlerChatHintError : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
