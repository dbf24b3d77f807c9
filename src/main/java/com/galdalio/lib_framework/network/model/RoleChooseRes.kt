/*
 * Mutable serializable record of the course tied to a chosen role, where every field defaults to
 * null or zero.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 角色对应课程信息
 */
class RoleChooseRes : Serializable {
    /**
     * beginAt, endAt, missions, rewardExchangeAt and slogan are typed Any?, so callers must check
     * the runtime type before using them.
     */
    var beginAt: Any? = null
    var createdAt: String? = null
    var days: Int? = null
    var endAt: Any? = null
    var id: Long = 0
    var missions: Any? = null
    var rewardExchangeAt: Any? = null
    var rewardExchangeState: Int? = null
    var rewardImage: String? = null
    var rewardName: String? = null
    var rewardNeedCoins: Int? = null
    var roleId: Long = 0
    var roleInfo: String? = null
    var roleSelectedAt: String? = null
    var slogan: Any? = null
    var state: Int? = null
    var updatedAt: String? = null
    var userId: Long? = null
}
