package com.galdalio.lib_framework.network.model

/**
 * 已读系统消息
 * @property messageID 消息体ID
 */
class ReadMessageBody(val messageID: String?)
