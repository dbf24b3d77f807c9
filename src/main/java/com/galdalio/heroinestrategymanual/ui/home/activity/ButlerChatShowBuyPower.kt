/*
 * Wraps showBuyPowerDialog on the held activity as a no-argument function value.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

/**
 * 提示弹窗回调：复用 [ButlerChatActivity.showBuyPowerDialog] 展示购买弹窗。
 */
internal class ButlerChatShowBuyPower(private val activity: ButlerChatActivity) : () -> Unit {
    override fun invoke() {
        activity.showBuyPowerDialog()
    }
}
