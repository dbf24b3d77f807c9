/*
 * A title and one RewardDto, either of which may be null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 领取新手任务奖励结果
 */
class ReceiveNoviceTaskDto : Serializable {
    var title: String? = null
    var reward: RewardDto? = null
}
