/*
 * Serializable reward with a name, an image and a star price, all nullable and settable only
 * inside the class.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class FinalRewardDto : Serializable {
    // 奖励名称
    var rewardMame: String? = null
        private set

    // 奖励图片
    var rewardImage: String? = null
        private set

    // 兑换所需星星
    var price: Int? = null
        private set
}
