/*
 * Holds one mission record as an immutable data class. Every property is nullable, so callers must
 * handle any field being absent. The generated equals, hashCode and copy use all listed values.
 */
package com.galdalio.lib_framework.network.model

/**
 * rewards may hold null elements inside a nullable list, while secondTasks elements are non-null,
 * so only rewards needs a null check per item.
 */
data class Mission (
        val achieveAt: String?,
        val childrenDisplayNum: Int?,
        val desc: String?,
        val enabled: Boolean?,
        val icon: String?,
        val id: String?,
        val isMain: Boolean?,
        val isTodayFinish: Boolean?,
        val mainValue: Long?,
        val maxValue: Int?,
        val normalValue: Long?,
        val rewards: List<RewardDto?>?,
        val secondTasks: List<SecondTasksDto>?,
        val state: Int?,
        val taskType: Int?,
        val title: String?,
        val totalValue: Long?,
        val totalValueFloat64: Long?,
        val unlockLevel: Int?,
        val userValue: Long?,
        val value: Long?,
        val valueUnit: String?
)
