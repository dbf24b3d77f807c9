/*
 * Forwards a sign-in reply's data, which may be null, to onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.SignInfoDto
import com.garvirix.framework.network.model.Reply

class SignInSuccessCallback(
    private val onSuccess: (SignInfoDto?) -> Unit,
) : Function1<Reply<SignInfoDto>?, Unit> {
    override fun invoke(reply: Reply<SignInfoDto>?) {
        // A null reply is dropped and onSuccess is not called, while a reply with null data still
        // calls it with null.
        reply?.let {
            onSuccess.invoke(it.data)
        }
    }
}
