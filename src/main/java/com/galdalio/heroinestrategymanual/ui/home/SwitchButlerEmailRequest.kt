/*
 * Suspending call that sends the body through the shared ApiManager client and returns the typed
 * reply, so callers must run it in a coroutine.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ButlerEmailDto
import com.galdalio.lib_framework.network.model.SwitchButlerEmailBody
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

suspend fun switchButlerEmailRequest(body: SwitchButlerEmailBody): Reply<ButlerEmailDto> =
    ApiManager.api.switchButlerEmail(body)
