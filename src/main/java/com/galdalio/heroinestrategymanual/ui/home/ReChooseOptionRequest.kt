/*
 * Carries a re-choose body and, inside a coroutine, sends it to the API's reChooseOption call,
 * returning a reply typed as ChooseOppoRes.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ReChooseOptionBody
import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

class ReChooseOptionRequest(private val body: ReChooseOptionBody) {
    suspend fun invoke(): Reply<ChooseOppoRes> {
        return ApiManager.api.reChooseOption(body)
    }
}
