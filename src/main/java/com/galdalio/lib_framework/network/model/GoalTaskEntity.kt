/*
 * Holds one goal task, with its type code, label, titles and the growth rewards it grants.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class GoalTaskEntity: Serializable {

    /** 00 每日必做 01 更多挑战 */
    var taskType: Int? = null

    /** 标签标题 */
    var label: String? = null

    /** 标题 */
    var linkTitle: String? = null

    /** 副标题 */
    var title: String? = null

    /** 成长奖励 */
    var reward: List<RewardDto>? = null
}
