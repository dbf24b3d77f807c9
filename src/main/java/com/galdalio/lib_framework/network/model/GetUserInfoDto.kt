/*
 * Profile summary whose calendar-day and achievement lists are nullable, so an absent list arrives
 * as null rather than empty.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 他人主页信息
 */
class GetUserInfoDto : Serializable {
    var avatar: String? = null
    var nickname: String? = null
    var totalFinishedTasks: Int? = null
    var days: List<CourseCalenderDto>? = null
    var achievements: List<MyAchievementEntity>? = null
}
