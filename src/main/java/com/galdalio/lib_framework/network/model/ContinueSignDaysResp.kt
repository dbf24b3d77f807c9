package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * @Describe：连续签到的天数
 */
data class ContinueSignDaysResp(
    val continueSignDays: Int,
    val currentDay: Int,
    val day1: Int,
    val day2: Int,
    val day3: Int,
    val day4: Int,
    val day5: Int,
    val day6: Int,
    val day7: Int
) : Serializable
