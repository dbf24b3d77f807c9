/*
 * Passes a reply's current stat data to onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.CurrentStatDto
import com.garvirix.framework.network.model.Reply

internal class GetCurrentStatSuccessCallback(private val onSuccess: (CurrentStatDto?) -> Unit) :
    Function1<Reply<CurrentStatDto>?, Unit> {
    override fun invoke(reply: Reply<CurrentStatDto>?) {
        // Null data is forwarded rather than skipped, so the handler must accept null.
        onSuccess.invoke(reply?.data)
    }
}
