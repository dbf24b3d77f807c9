/*
 * Routes a click on a buy-power item to one of two dialogs on the chat activity, chosen by the
 * item's hint type.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.BuyPowerDto

internal class BuyPowerClickHandler(
    private val activity: RoleChatActivity
) : (BuyPowerDto) -> Unit {
    override fun invoke(it: BuyPowerDto) {
        // Only a hint type equal to PLOTARMOR opens the strategy dialog; every other value opens
        // the buy-power dialog.
        if (it.hintType == RoleChatActivity.PLOTARMOR) {
            activity.showStrategyDialog()
        } else {
            activity.showBuyPowerDialog()
        }
    }
}
