/*
 * Fetches the new butler email from the shared API manager and returns the reply unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ButlerEmailDto
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

/**
 * 获取新管家邮件请求
 */
internal suspend fun getNewButlerEmailRequest(): Reply<ButlerEmailDto> {
    return ApiManager.api.getNewButlerEmail()
}
