/*
 * Nickname and avatar, both nullable strings, serializable as a pair.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 话题关联的剧本角色
 */
class TopicPlotRole : Serializable {
    var nickname: String? = null
    var avatar: String? = null
}
