/*
 * Holds nullable id, title and badge icon plus the Int fields signDays, currentDays and on; any
 * absent key stays null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 挑战失败的成就
 */
class FailAchievementEntity : Serializable {
    var achievementID: String? = null
    var title: String? = null
    var iconBadge: String? = null
    var signDays: Int? = null
    var currentDays: Int? = null
    var on: Int? = null
}
