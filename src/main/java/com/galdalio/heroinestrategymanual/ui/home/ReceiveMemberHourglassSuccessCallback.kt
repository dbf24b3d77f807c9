/*
 * Forwards the reply's hourglass data to the lambda even when absent, so a null reply and missing
 * data both arrive as null.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ReceiveMemberHourglassDto
import com.garvirix.framework.network.model.Reply

class ReceiveMemberHourglassSuccessCallback(private val onSuccess: (data: ReceiveMemberHourglassDto?) -> Unit) :
    (Reply<ReceiveMemberHourglassDto>?) -> Unit {
    override fun invoke(reply: Reply<ReceiveMemberHourglassDto>?) {
        onSuccess(reply?.data)
    }
}
