/*
 * On a successful exchange, ignores the returned string, sets the ExchangeDialog's hasExchanged
 * flag, then shows a fixed congratulation message and button label.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.ExchangeDialog

class ExchangeSuccessAction(private val exchangeDialog: ExchangeDialog) : (String?) -> Unit {
    override fun invoke(it: String?) {
        exchangeDialog.hasExchanged = true
        exchangeDialog.hasExchangeSuccess("你用自己的努力\n换取了设置已久的奖励\n\uD83D\uDC4F为你鼓掌\uD83D\uDC4F超级棒！"
            , "为自己鼓掌\uD83D\uDC4F")
    }
}
