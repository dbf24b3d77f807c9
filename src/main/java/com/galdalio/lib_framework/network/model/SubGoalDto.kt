/*
 * Both fields are nullable; reached is an Int, not a Boolean.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 剧集小目标；reached 为 1 表示已达成
 */
class SubGoalDto : Serializable {
    var title: String? = null
    var reached: Int? = null
}
