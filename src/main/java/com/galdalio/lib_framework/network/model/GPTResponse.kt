/*
 * The data field stays a raw string and must be parsed again into GPTDataDto.
 */
package com.galdalio.lib_framework.network.model

/**
 * WebSocket 收到的消息，data 为 JSON 字符串
 */
class GPTResponse {
    var eventType: String? = null
    var data: String? = null
}
