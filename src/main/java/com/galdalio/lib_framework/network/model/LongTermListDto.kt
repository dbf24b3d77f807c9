/*
 * Serializable wrapper around one nullable list of DayTasksDto task entries.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 长期任务列表result
 */

class LongTermListDto : Serializable {
    var tasks: List<DayTasksDto>? = null
}
