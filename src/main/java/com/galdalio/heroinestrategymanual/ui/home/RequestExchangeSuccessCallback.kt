/*
 * Forwards a reply's data, which may be null, to onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.model.Reply

class RequestExchangeSuccessCallback(
    private val onSuccess: (String?) -> Unit
): (Reply<String>?) -> Unit {

    override fun invoke(reply: Reply<String>?) {
        // A null reply is dropped and onSuccess is not called at all.
        reply?.let {
            onSuccess.invoke(it.data)
        }
    }
}
