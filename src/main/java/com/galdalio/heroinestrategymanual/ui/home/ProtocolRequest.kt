/*
 * Suspending wrapper that asks the shared API for the protocol with the stored id, always passing
 * the format argument "json".
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

class ProtocolRequest(private val id: String) {
    suspend fun invoke(): Reply<String> {
        return ApiManager.api.protocol(id, "json")
    }
}
