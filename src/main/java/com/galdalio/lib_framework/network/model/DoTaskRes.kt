package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * Response to completing a task. Only star is non-null, defaulting to 0; every other field stays
 * null when the response omits it, so readers must null-check each one.
 */
class DoTaskRes : Serializable {

    // 是否满分完成 0 否 1是
    var star = 0

    // 任务
    var task: TaskDto? = null

    // 挑战任务
    var subTask: SecondTasksDto? = null

    // 是否解锁剧情角色
    var unlockPlotRole: Int? = null

    // 获得的剧情角色
    var bindUserPlot: PlotRoleDto? = null

    // 挑战机会条
    var coinProgress: Int? = null

    // 是否解锁剧情场景
    var unlockPlotScene: Int? = null

    // 是否增加剧情心
    var addPlotArmor: Int? = null

    // 系统配的剧情文案
    var randPlotText: String? = null

    // 抽奖次数
    var opportunityNum: Int? = null

    // 成就任务完成数据
    var achievement: FailAchievementEntity? = null

    // 奖励列表
    var reward: List<RewardDto>? = null

    // 成就任务列表
    var achievements: List<ChallengeAchievementEntity>? = null

    // 每日第一次是否领取到奖励
    var isTodayFirstDone: Boolean? = null

    // 挑战任务边框
    var coinState: Int? = null

    // 兑换物奖励
    var rewardName: String? = null

    // 兑换物奖励图片
    var rewardImage: String? = null

    // 完成任务获得的经验值
    var exp: Int? = null

    // 习惯
    var habit: HabitEntity? = null

    // 成就任务达成状态
    var achieve: Boolean? = null

    // 成就任务奖励
    var achieveReward: List<RewardDto>? = null

}
