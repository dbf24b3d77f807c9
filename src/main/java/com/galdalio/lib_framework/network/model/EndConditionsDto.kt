package com.galdalio.lib_framework.network.model

/**
 * Progress of one end condition; isFinish and title are mutable while the counts stay fixed.
 */
data class EndConditionsDto(
    val currentValue: Int,  // 已经完成多少
    var isFinish: Int,   // 1完成 0 未完成
    val targetValue: Int,  // 目标值
    var title: String,   // 任务标题
    val type: String    //类型
)
