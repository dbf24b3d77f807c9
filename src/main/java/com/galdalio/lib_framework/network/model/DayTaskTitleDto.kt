/*
 * Serializable holder for one nullable day value, kept as a String here, whereas DayTask stores
 * day as an Int.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class DayTaskTitleDto : Serializable {
    var day: String? = null
}
