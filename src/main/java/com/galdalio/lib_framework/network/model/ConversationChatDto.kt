/*
 * Mutable Serializable holder of two text fields and a nullable Int, all null by default.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 用户和npc对话实体类
 */
class ConversationChatDto : Serializable {
    var playerText: String? = null
    var plotArmor: Int? = null
    var roleText: String? = null
}
