/*
 * Forwards the reply's data, which may be null, to onSuccess; when the reply itself is null,
 * onSuccess is not called at all.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.OpportunityDto
import com.garvirix.framework.network.model.Reply

class UnlockOptionOnSuccess(private val onSuccess: (OpportunityDto?) -> Unit) : (Reply<OpportunityDto>?) -> Unit {

    override fun invoke(result: Reply<OpportunityDto>?) {
        result?.run {
            onSuccess(result.data)
        }
    }
}
