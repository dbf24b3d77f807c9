/*
 * Parameterless suspending call that asks the shared API to receive the member hourglass and
 * returns its typed reply as is.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ReceiveMemberHourglassDto
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

class ReceiveMemberHourglassRequest {
    suspend fun invoke(): Reply<ReceiveMemberHourglassDto> {
        return ApiManager.api.receiveMemberHourglass()
    }
}
