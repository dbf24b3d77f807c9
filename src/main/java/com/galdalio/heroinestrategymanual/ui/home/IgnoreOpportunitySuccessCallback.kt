/*
 * Acts as a function on a nullable reply: a null reply is ignored; otherwise its data, asserted
 * non-null with !!, goes to the success lambda.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.model.Reply

class IgnoreOpportunitySuccessCallback(private val onSuccess: (data: String) -> Unit) :
    (Reply<String>?) -> Unit {
    override fun invoke(reply: Reply<String>?) {
        reply?.let { onSuccess(it.data!!) }
    }
}
