/*
 * Holds an unlock-option body and, when invoked from a coroutine, passes it unchanged to the
 * shared API's ignoreOpportunity call, returning the string reply.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.UnlockOptionBody
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

class IgnoreOpportunityRequest(private val body: UnlockOptionBody) {
    suspend fun invoke(): Reply<String> {
        return ApiManager.api.ignoreOpportunity(body)
    }
}
