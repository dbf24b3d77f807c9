/*
 * Mutable serializable achievement record whose fields all start null until they are set. The same
 * class also serves topic badges through the alias below.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * Has no custom equals, so two instances compare by identity.
 */
class MyAchievementEntity : Serializable {
    var achievementID: String? = null
    var desc: String? = null
    var finishTimes: Int? = null
    var firstOnHourglass: Int? = null
    var iconBadge: String? = null
    var on: Int? = null
    var state: Int? = null
    var thresholdProperty: String? = null
    var thresholdPropertyName: String? = null
    var thresholdValue: Int? = null
    var title: String? = null
    var wear: Int? = null
}

/** 话题里展示的成就勋章 */
typealias TopicAchievementEntity = MyAchievementEntity
