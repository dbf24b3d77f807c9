/*
 * Wraps the raw token in UpdatePushBody and sends it through the shared ApiManager client as a
 * suspending call, returning the server's reply.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.UpdatePushBody
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

suspend fun updatePushTokenRequest(token: String): Reply<String> =
    ApiManager.api.updatePushToken(UpdatePushBody(token))
