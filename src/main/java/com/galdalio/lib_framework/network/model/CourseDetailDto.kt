/*
 * Mutable, Serializable holder for one course's detail. Every field is nullable and starts as
 * null, so a missing count reads as null rather than zero. It nests calendar days, per-day task
 * groups (DayTask) and role info, so Java serialization of an instance also needs those nested
 * objects to be Serializable.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class CourseDetailDto : Serializable {
    var id: String? = null
    var title: String? = null
    var beginAt: String? = null
    var endAt: String? = null
    var saveState: Int? = null
    var totalFinishTask: Int? = null
    var totalKnowledge: Int? = null
    var totalSignDays: Int? = null
    var roleAvatar: String? = null
    var wearAvatar: String? = null
    var roleTitle: String? = null
    var rewardImage: String? = null
    var state: Int? = null
    var days: List<CourseCalenderDto>? = null
    var dayTasks: List<DayTask>? = null
    var saveStatePrice: Int? = null
    var roleInfo: RoleRes? = null
    var lastDay: Int? = null
    var hasMoreDays: Int? = null
}
