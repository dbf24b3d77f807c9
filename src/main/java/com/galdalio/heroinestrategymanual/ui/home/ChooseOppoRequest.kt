/*
 * Sends the chosen opponent id through the shared API manager and returns the reply as it is.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ChooseOppoBody
import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

internal suspend fun chooseOppoRequest(opponentId: String?): Reply<ChooseOppoRes> {
    // A null opponentId is sent as an empty string, so the body always has an id value.
    return ApiManager.api.chooseOppo(ChooseOppoBody(opponentId.orEmpty()))
}
