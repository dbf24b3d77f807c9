/*
 * On exchange success, marks the dialog as exchanged and then switches it to a success message.
 * The message text and button label depend on the period's rewardID, and the response string p1 is
 * never read.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.ExchangeDialog
import com.galdalio.lib_framework.network.model.PeriodInfo

internal class ExchangeSuccessHandler(
    private val exchangeDialog: ExchangeDialog,
    private val info: PeriodInfo
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        exchangeDialog.hasExchanged = true
        // A rewardID of "0" selects the first text and label, and null or any other value selects
        // the second.
        if ("0" == info.rewardID) {
            exchangeDialog.hasExchangeSuccess(
                "恭喜你提前完成计划！\n期待下一轮重启",
                "知道了"
            )
        } else {
            exchangeDialog.hasExchangeSuccess(
                "你用自己的努力\n换取了设置已久的奖励\n\uD83D\uDC4F为你鼓掌\uD83D\uDC4F超级棒！",
                "为自己鼓掌\uD83D\uDC4F"
            )
        }
    }
}
