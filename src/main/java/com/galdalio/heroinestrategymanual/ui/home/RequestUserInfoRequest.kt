/*
 * Suspends on the shared ApiManager client's user-info request and returns its Reply to the caller
 * unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.UserInfoDto
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

suspend fun requestUserInfo(): Reply<UserInfoDto> = ApiManager.api.getUserInfo()
