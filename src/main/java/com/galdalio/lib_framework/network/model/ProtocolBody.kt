package com.galdalio.lib_framework.network.model

/**
 * 协议 请求体
 * @property id 协议类型
 */
class ProtocolBody(val id: String?)
