/*
 * The body string holds JSON of its own, separate from the envelope's eventType, token, requestId
 * and api fields.
 */
package com.galdalio.lib_framework.network.model

/**
 * WebSocket 发送的消息，body 为 JSON 字符串
 */
class SendChatMessageBody {
    var eventType: String? = null
    var body: String? = null
    var token: String? = null
    var requestId: String? = null
    var api: String? = null
}
