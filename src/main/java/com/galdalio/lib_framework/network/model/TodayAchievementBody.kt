/*
 * A request body holding one nullable achievement id, fixed when it is built.
 */
package com.galdalio.lib_framework.network.model

class TodayAchievementBody (
    val achievementId:String?,
)
