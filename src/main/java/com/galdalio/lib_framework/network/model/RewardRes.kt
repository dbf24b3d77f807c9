/*
 * One reward and its coin cost; the cost defaults to 0 and the name is non-null, while the image
 * may be null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class RewardRes:Serializable {
    /**
     * 奖励图片
     */
    var rewardImage:String?=null
    /**
     * 所需金币数量
     */
    var rewardNeedCoin:Int=0
    /**
     * 奖励名称
     */
    var rewardName:String=""
}
