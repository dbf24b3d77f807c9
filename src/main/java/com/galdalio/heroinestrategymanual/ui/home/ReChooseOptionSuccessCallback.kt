/*
 * Unwraps a reply into its ChooseOppoRes data; a null reply or null data skips the success lambda
 * entirely instead of asserting.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.garvirix.framework.network.model.Reply

class ReChooseOptionSuccessCallback(private val onSuccess: (data: ChooseOppoRes) -> Unit) :
    (Reply<ChooseOppoRes>?) -> Unit {
    override fun invoke(reply: Reply<ChooseOppoRes>?) {
        reply?.data?.let { onSuccess(it) }
    }
}
