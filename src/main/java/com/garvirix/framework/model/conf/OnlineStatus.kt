package com.garvirix.framework.model.conf

/**
 * 硬件在线状态
 */
object OnlineStatus {
    /**
     * 离线
     */
    const val offline = 0

    /**
     * 在线
     */
    const val online = 1
}
