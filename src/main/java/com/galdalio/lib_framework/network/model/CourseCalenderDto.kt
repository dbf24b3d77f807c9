/*
 * Mutable Serializable holder of two nullable Ints and three nullable Booleans, all null until
 * set.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class CourseCalenderDto : Serializable {
    var dayOrder: Int? = null
    var finishAll: Boolean? = null
    var finishTasks: Int? = null
    var isEmpty: Boolean? = null
    var isToday: Boolean? = null
}
