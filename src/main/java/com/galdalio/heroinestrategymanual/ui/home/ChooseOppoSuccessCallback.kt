/*
 * Unwraps the data of a choose-opponent reply and passes it to onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.garvirix.framework.network.model.Reply

internal class ChooseOppoSuccessCallback(private val onSuccess: (ChooseOppoRes) -> Unit) :
    Function1<Reply<ChooseOppoRes>?, Unit> {
    override fun invoke(reply: Reply<ChooseOppoRes>?) {
        // If the reply or its data is null, onSuccess is never called.
        reply?.data?.let { onSuccess.invoke(it) }
    }
}
