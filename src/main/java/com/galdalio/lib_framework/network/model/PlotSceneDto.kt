/*
 * All fields are nullable; sort is an Int, subGoal a list of SubGoalDto, and unlockAt stays raw
 * text.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 剧本角色的剧集
 */
class PlotSceneDto : Serializable {
    var id: String? = null
    var sort: Int? = null
    var title: String? = null
    var desc: String? = null
    var summaryDesc: String? = null
    var chatId: String? = null
    var subGoal: List<SubGoalDto>? = null
    var characterImage: String? = null
    var avatar: String? = null
    var plotArmor: Int? = null
    var unlockAt: String? = null
    var sceneBackground: String? = null
    /**
     * An Int rather than a Boolean, like plotArmor.
     */
    var isNew: Int? = null
}
