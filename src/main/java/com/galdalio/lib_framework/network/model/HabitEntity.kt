/*
 * Holds a habit's total count and its sort position.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class HabitEntity: Serializable {
    var totalTimes: Int? = null // 点击次数
    var order: Int? = null // 排序
}
