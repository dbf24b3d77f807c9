/*
 * Reward list response with one final reward plus normal rewards; other code can read both but
 * cannot assign them.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 获取我的奖励列表 返回的数据类
 */
class RewardListDto : Serializable {
    /**
     * 最后奖励
     */
    var finalReward:FinalRewardDto?=null
    private set
    /**
     * 普通奖励
     */
    var normalReward:List<NormalRewardDto>?=null
    private set
}
