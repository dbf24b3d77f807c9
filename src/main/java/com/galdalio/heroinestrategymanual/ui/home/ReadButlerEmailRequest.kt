/*
 * Builds a fresh ReadButlerEmailBody on each invocation, copies the stored id into it, then sends
 * it through the shared API inside a coroutine.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ReadButlerEmailBody
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

class ReadButlerEmailRequest(private val id: String) {
    suspend fun invoke(): Reply<String> {
        // The qualified this is needed because inside apply a bare id resolves to the body's own
        // property.
        val body = ReadButlerEmailBody().apply { this.id = this@ReadButlerEmailRequest.id }
        return ApiManager.api.readButlerEmail(body)
    }
}
