/*
 * Serializable day entry. day is a non-null Int defaulting to 0, while slogan, finishAt,
 * finishOpportunity and tasks are nullable.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class DayTask : Serializable {
    var day: Int = 0
    var slogan: String? = null
    var finishAt: String? = null
    var finishOpportunity: List<OpportunityDto>? = null
    var tasks: List<DayTasksDto>? = null
}
