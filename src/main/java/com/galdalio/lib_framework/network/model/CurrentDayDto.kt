/*
 * Serializable per-day status: an all-finished flag, a finished-task count, a day order and a day
 * string, all nullable.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class CurrentDayDto : Serializable {
    var finishAll: Boolean? = null
    var finishTasks: Int? = null
    var dayOrder: Int? = null
    var day: String? = null
}
