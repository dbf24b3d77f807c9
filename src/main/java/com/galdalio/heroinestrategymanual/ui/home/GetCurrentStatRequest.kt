package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.CurrentStatDto
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

/**
 * Fetches the current stat from the shared API manager and returns the reply unchanged.
 */
internal suspend fun getCurrentStatRequest(): Reply<CurrentStatDto> {
    return ApiManager.api.currentStat()
}
