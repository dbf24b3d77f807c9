/*
 * Describes one habit row: group title, title, two ids, sequence, counts and a list of day
 * numbers.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class HabitListDto: Serializable {

    /** 组标题 */
    var groupTitle: String? = null

    var title: String? = null

    var lifeId: String? = null
    var subTaskId: String? = null

    var seq: Int? = null
    var total: Int? = null
    var totalKnowledge: Int? = null
    var days: List<Int>? = null

}
