/*
 * Shows the failure message it receives as a toast when buying power fails.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

/**
 * 购买失败：提示错误信息
 */
internal object ButlerChatBuyPowerError : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
