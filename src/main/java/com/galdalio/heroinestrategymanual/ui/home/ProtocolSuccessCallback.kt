/*
 * Ignores a null reply; otherwise hands its string data, asserted non-null, to the success lambda,
 * so null data throws there.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.model.Reply

class ProtocolSuccessCallback(private val onSuccess: (data: String) -> Unit) :
    (Reply<String>?) -> Unit {
    override fun invoke(reply: Reply<String>?) {
        reply?.let { onSuccess(it.data!!) }
    }
}
