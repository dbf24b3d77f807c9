/*
 * Serializable result holding an achieve flag, a title and achievement entities, each null until
 * set.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class AchievementResultDto() : Serializable{
    var achieve: Boolean? = null
    var title: String? = null
    var achievementList: List<ChallengeAchievementEntity>? = null
}
