/*
 * One message with nullable id, content and timestamp text, Int state and type fields, and
 * messageTypeId.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 消息
 */
class MessageEntity : Serializable {
    var id: String? = null
    var content: String? = null
    var createdAt: String? = null
    var state: Int? = null
    var messageType: Int? = null
    var messageTypeId: String? = null
}
