package com.galdalio.lib_framework.network.model

/**
 * Every field is nullable, so a payload that omits any key still maps; callers must null-check
 * before use. The task field is untyped and carries any JSON shape.
 */
data class SecondTask(
        val id: String?,
        val linkTitle: String?,
        val materialId: String?,
        val menstruation: Int?,
        val notifyTimes: String?,
        val reward: List<Reward>?,
        val task: Any?,
        val taskId: String?,
        val taskLink: String?,
        val taskTip: String?,
        val taskType: Int?,
        val title: String?,
        val weight: Int?
)
