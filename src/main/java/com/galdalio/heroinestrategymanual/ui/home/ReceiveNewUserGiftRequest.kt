/*
 * Suspends while the shared ApiManager client requests the new-user gift, returning its Reply to
 * the caller unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ReceiveNewUserGiftDto
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

suspend fun receiveNewUserGift(): Reply<ReceiveNewUserGiftDto> = ApiManager.api.receiveNewUserGift()
