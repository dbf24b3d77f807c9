/*
 * Fetches the list of fail achievements from the shared API manager and returns the reply
 * unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.FailAchievementEntity
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

/**
 * 失败成就请求
 */
internal suspend fun getFailAchievementRequest(): Reply<List<FailAchievementEntity>> {
    return ApiManager.api.getFailAchievement()
}
