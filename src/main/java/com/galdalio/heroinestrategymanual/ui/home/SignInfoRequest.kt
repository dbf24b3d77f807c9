/*
 * Sends the given SaveCourseBody to the API's getSignInfo call from a coroutine and returns the
 * SignInfoDto reply unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.galdalio.lib_framework.network.model.SignInfoDto
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

class SignInfoRequest(private val body: SaveCourseBody) {
    suspend fun invoke(): Reply<SignInfoDto> {
        return ApiManager.api.getSignInfo(body)
    }
}
