/*
 * Serializable mutable holder for a list of achievement entries plus two counts.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class MyAchievementDto : Serializable {
    var items: List<MyAchievementEntity>? = null
    var on: Int? = null
    var total: Int? = null
}
