/*
 * Immutable task counts for one date, keeping the date as a String rather than a parsed date type.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class CalendarStatItem(
    val completedTasks: Int,
    val date: String,
    val supplementCompleteTasks: Int,
    val totalTasks: Int,
    val uncompletedTasks: Int
): Serializable
