package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.DayTask
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

/**
 * Fetches the day task list from the shared API manager and returns the reply unchanged.
 */
internal suspend fun fetchMoreDayTaskRequest(): Reply<List<DayTask>> {
    return ApiManager.api.dayTasks()
}
