/*
 * Hands the reply's data straight to the lambda, so a null reply or null data arrives as null.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.model.Reply

class ReadButlerEmailSuccessCallback(private val onSuccess: (data: String?) -> Unit) :
    (Reply<String>?) -> Unit {
    override fun invoke(reply: Reply<String>?) {
        onSuccess(reply?.data)
    }
}
