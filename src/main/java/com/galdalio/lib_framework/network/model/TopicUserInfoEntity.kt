/*
 * isMember is a nullable Int, and achievement embeds a whole MyAchievementEntity rather than an
 * id.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 话题作者
 */
class TopicUserInfoEntity : Serializable {
    var nickname: String? = null
    var avatar: String? = null
    var isMember: Int? = null
    var achievement: MyAchievementEntity? = null
}
