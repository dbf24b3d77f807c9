/*
 * Serializable totals for sign days, finished tasks and knowledge, plus a nullable list of
 * CurrentDayDto entries.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class CurrentStatDto : Serializable {
    var totalSignDays: Int? = null
    var totalFinishedTasks: Int? = null
    var totalKnowledge: Int? = null
    var days: List<CurrentDayDto>? = null
}
