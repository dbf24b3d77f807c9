/*
 * Suspending call that sends the unlock body through the shared ApiManager client and returns its
 * typed reply, so it must run in a coroutine.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.OpportunityDto
import com.galdalio.lib_framework.network.model.UnlockOptionBody
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

suspend fun unlockOptionRequest(body: UnlockOptionBody): Reply<OpportunityDto> =
    ApiManager.api.unlockOption(body)
