/*
 * Serializable, so it can travel between screens as well as serve as a request body.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 自定义奖励（新增/修改）请求体，也作为页面间传递的奖励数据
 */
class AddCustomRewardBody : Serializable {
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var price: Int? = null
    var exChangeCount: Int? = null
    var showIndex: Int? = null // 1 首页展示，2 不展示
    /**
     * Unlike the other fields, this one is never null and defaults to false.
     */
    var isFinalReward: Boolean = false
}
