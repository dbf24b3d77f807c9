/*
 * Ignores a null reply; otherwise asserts its SignInfoDto data is present, so null data throws
 * instead of reaching the success lambda.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.SignInfoDto
import com.garvirix.framework.network.model.Reply

class SignInfoSuccessCallback(private val onSuccess: (data: SignInfoDto) -> Unit) :
    (Reply<SignInfoDto>?) -> Unit {
    override fun invoke(reply: Reply<SignInfoDto>?) {
        reply?.let { onSuccess(it.data!!) }
    }
}
