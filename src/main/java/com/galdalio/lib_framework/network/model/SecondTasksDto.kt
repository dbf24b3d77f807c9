/*
 * Holds one task record with nullable fields and its reward list; being Serializable, it can be
 * passed around as a whole object.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class SecondTasksDto(
        val id: String?,
        val linkTitle: String?,
        val materialId: String?,
        val menstruation: Int?,
        val notifyTimes: String?,
        val reward: List<RewardDto>?,
        val task: Any?,
        val taskId: String?,
        val taskLink: String?,
        val taskTip: String?,
        val taskType: Int?,
        val title: String?,
        val weight: Int?
) : Serializable
