/*
 * Wraps a ChatMessageDto with its own code and message, all nullable.
 */
package com.galdalio.lib_framework.network.model

/**
 * GPTResponse.data 解析后的内容
 */
class GPTDataDto {
    var code: Int? = null
    var message: String? = null
    var data: ChatMessageDto? = null
}
