/*
 * A callback for a BuyPowerDto item that ignores the item and opens the activity's buy-power
 * dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.BuyPowerDto

internal class ButlerChatTheAdapterLambda1(
  private val activity: ButlerChatActivity,
) : (BuyPowerDto) -> Unit {
  override fun invoke(it: BuyPowerDto) {
    activity.showBuyPowerDialog()
  }
}
