package com.garvirix.framework.model.event

/**
 * P2P连接状态事件
 */
class P2PConnectStatusEvent(
    /**
     * P2P连接状态
     */
    val status:Int
)
