/*
 * Adapts a success handler to a function over a nullable Reply by passing on its data.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ReceiveNewUserGiftDto
import com.garvirix.framework.network.model.Reply

class ReceiveNewUserGiftSuccessCallback(
    private val onSuccess: (ReceiveNewUserGiftDto?) -> Unit,
) : Function1<Reply<ReceiveNewUserGiftDto>?, Unit> {
    override fun invoke(reply: Reply<ReceiveNewUserGiftDto>?) {
        // A null reply is not dropped here: onSuccess is still called, with null.
        onSuccess.invoke(reply?.data)
    }
}
