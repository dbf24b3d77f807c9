/*
 * Passes the received quote, which may be null, to the host's showHighlightQuoteDialog only when
 * isShow was true at construction. Otherwise the result is dropped.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.HightLightQuoteDto

class HighLightQuoteReceivedHandler(
    private val isShow: Boolean,
    private val host: RoleChatActivity
) : Function1<HightLightQuoteDto?, Unit> {
    override fun invoke(p1: HightLightQuoteDto?) {
        if (isShow) {
            host.showHighlightQuoteDialog(p1)
        }
    }
}
