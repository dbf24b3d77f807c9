/*
 * Mutable serializable container that pairs a list of ChatMessageEntity with integer status
 * fields. Every field starts as null, so readers must handle absent values.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class ChatMessageDto : Serializable {
    // 当前剩余电量
    var power: Int? = null
    // 总电量
    var totalPower: Int? = null
    var aiAnswerState: Int? = null
    // 剩余历史消息
    var hasMore: Int? = null
    /**
     * MutableList lets holders add or remove messages in place after deserialization.
     */
    var messages: MutableList<ChatMessageEntity>? = null

    // 当前剧情点当前护甲值
    var plotArmor: Int? = null
    // 总护甲值
    var totalPlotArmor: Int? = null
    var plotArmorPoint: String? = null
    var reachSubGoal: Int? = null
    // 有护甲点，且护甲点是新的，但是目标点无法到达
    var extraPlotArmor: Int? = null

    var subGoal: MutableList<SubGoalDto>? = null
}
