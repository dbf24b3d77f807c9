/*
 * Mutable serializable holder whose fields all start as null and are set after construction. The
 * typealias below lets other code use the same class under a second name without a separate type.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class ChallengeAchievementEntity : Serializable {
    var achievementId: String? = null
    var days: Int? = null
    var on: Int? = null
    var finishTimes: Int? = null
    var desc: String? = null
    var id: String? = null
    var signDays: Int? = null
    var currentDays: Int? = null
    var thresholdValue: Int? = null
    var title: String? = null

    /**
     *  阈值参数名称
     */
    var thresholdPropertyName: String? = null
    var iconBadge: String? = null
}

/** 今日挑战的成就 */
typealias AchievementEntity = ChallengeAchievementEntity
