/*
 * After an exchange completes, restarts the account when the period's rewardID is the string "0".
 * Any other rewardID, null included, shows the activity's animation dialog instead.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.PeriodInfo
import com.garvirix.framework.manager.AccountManager

internal class ExchangeCompleteAction(
    private val info: PeriodInfo,
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        if ("0" == info.rewardID) {
            AccountManager.shared.restart()
        } else {

            activity.showAnimationDialog()
        }
    }
}
