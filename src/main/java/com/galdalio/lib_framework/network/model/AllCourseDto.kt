/*
 * Serializable set of nullable totals, each null until assigned or deserialized.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class AllCourseDto(

) : Serializable {
    var total: Int? = null
    var totalKnowledge: Int? = null
    var totalDoneTaskDays: Int? = null
    var totalFinishTasks: Int? = null
}
