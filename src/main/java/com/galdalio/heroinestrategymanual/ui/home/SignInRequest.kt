/*
 * Sends the given SignInBody through the shared ApiManager client and suspends until its Reply
 * comes back, returned unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.SignInBody
import com.galdalio.lib_framework.network.model.SignInfoDto
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

suspend fun signIn(body: SignInBody): Reply<SignInfoDto> = ApiManager.api.signIn(body)
