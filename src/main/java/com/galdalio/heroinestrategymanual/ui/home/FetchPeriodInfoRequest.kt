package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.PeriodInfo
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

/**
 * Fetches period info from the shared API manager and returns the reply unchanged.
 */
internal suspend fun fetchPeriodInfoRequest(): Reply<PeriodInfo> {
    return ApiManager.api.getPeriodInfo()
}
