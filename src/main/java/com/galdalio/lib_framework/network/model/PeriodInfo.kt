/*
 * Mutable, serializable holder for one period's state, created empty and filled in field by field.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class PeriodInfo : Serializable {
    /**
     * Only periodState and signState default to 0; every other field starts null, so readers must
     * null-check them.
     */
    var periodState: Int = 0
    var level: Int? = null
    var maxLevel: Int? = null
    var currentCoin: Int? = null
    var exp: Int? = null
    var coinProgress: Int? = null
    var hasFinishScene:Int? = null   // 是不是永生日任务的一次
    var targetCoin: Int? = null
    var rewardName: String? = null
    var rewardImage: String? = null
    var rewardID:String? = null// 奖励的类型 可做为 mp4 名称
    /**
     * Nested types such as RoleRes must also be Serializable, or Java serialization of this object
     * throws NotSerializableException.
     */
    var roleInfo: RoleRes? = null
    /**
     * Day counts are held as Strings, so any arithmetic on them needs parsing first.
     */
    var days: String? = null // 当前周期已持续天数
    var signState: Int = 0
    var periodId: String? = null
    var mobile: String? = null
    var periodStartAt: String? = null
    var periodEndAt: String? = null
    var gainOpportune: Boolean? = null // 是否抽取机会
    var setPeriodState: Int? = null // 是否帮助他人
    var saveState: Int? = null // 是否主动给僚机
    var finishLevelTest: Int? = null
    var coinState: Int? = null
    var slogan: String? = null
    var hourglass: Int? = null // 沙漏
    var isV21: Int? = null
    var newPlotRoleID: String? = null // 第一次调新角色
    var continuousTaskDays: String? = null
    var opportunity: OpportunityDto? = null
    /**
     * dayTasks can be null or empty, and callers need to handle both cases.
     */
    var dayTasks: List<DayTask>? = null
    var menstruation: Int? = null // 周期状态，姨妈期为1
    var RandKnowledge: RandomKnowledgeEntity? = null
    var levelTestFree: Int? = null
    var levelTestHourglass: Int? = null
}
