/*
 * A Serializable day challenge that groups nullable day tasks and an achievement under one id.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class TodayChallengeDto:Serializable{
    var id:String?=null////目标ID
    var tasks:List<DayTasksDto>?=null
    var achievement:AchievementEntity?=null

}
