package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 签到 具体 day 说明
 */
data class SignDayInfo(
    val day: String,    // 周一 这种
    val label: String,
    val receivedAt: String, // 具体哪天
    val rewardId: String,
    val rewardType: Int,   // 奖励类型
    val rewardValue: Int,
    val state: Int
): Serializable
