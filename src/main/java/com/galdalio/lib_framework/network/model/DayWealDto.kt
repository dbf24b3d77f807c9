/*
 * Holds one day's reward entry: its day, state, label, reward type, value and id, when it was
 * received, and whether it is the current day.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class DayWealDto : Serializable {
    var day: String? = null
    var state: Int? = null
    var label: String? = null
    var rewardType: Int? = null
    var receivedAt: String? = null
    var rewardValue: Int? = null
    var rewardId: String? = null
    var isCurrentDay: Boolean? = null
}
