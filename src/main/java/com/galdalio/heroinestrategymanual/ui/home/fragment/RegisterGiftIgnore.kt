/*
 * No-op callback for the register gift dialog; it receives the dialog and does nothing with it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.RegisterGiftDialog

/**
 * 注册礼弹窗：忽略回调（无额外逻辑）
 */
internal object RegisterGiftIgnore : (RegisterGiftDialog) -> Unit {
    override fun invoke(p1: RegisterGiftDialog) {
    }
}
