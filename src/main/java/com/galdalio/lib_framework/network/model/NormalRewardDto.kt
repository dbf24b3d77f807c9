/*
 * Serializable reward record whose properties anyone can read but only this class can assign, so
 * outside code can read values and never set them.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class NormalRewardDto : Serializable {
    /**
     * 兑换次数
     */
    var exchangeTimes: Int? = null
        private set
    var id: String? = null
        private set
    var image: String? = null
        private set
    var name: String? = null
        private set
    var price: Int? = null
        private set
    var showIndex: Int? = null
        private set
}
