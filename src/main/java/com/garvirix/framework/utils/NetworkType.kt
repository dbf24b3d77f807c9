/*
 * Enumerates network connection kinds, wifi and 2G through 5G, plus NETWORK_UNKNOWN.
 */
package com.garvirix.framework.utils

/**
 * 网络类型
 */
enum class NetworkType {
    NETWORK_UNKNOWN,
    /**
     * wifi
     */
    NETWORK_WIFI,
    /**
     * 2G
     */
    NETWORK_2G,
    /**
     * 3G
     */
    NETWORK_3G,
    /**
     * 4G
     */
    NETWORK_4G,

    NETWORK_5G,
}
