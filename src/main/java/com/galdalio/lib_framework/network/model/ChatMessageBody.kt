/*
 * All three request fields start null and are assigned after construction.
 */
package com.galdalio.lib_framework.network.model

/**
 * 聊天记录 请求体
 */
class ChatMessageBody {
    var action: String? = null
    var messageId: String? = null
    var chatId: String? = null
}
