/*
 * Pairs a local P2P port with its remote port for each entry; portId is a var, and NEXT_CLOUD
 * starts it at PORT_ID_NONE (-1).
 */
package com.garvirix.framework.model.conf

/**
 * P2P本地端口与服务器端口的映射
 */
enum class PortMapping(
    /**
     * 本地端口
     */
    val localPort: Int,

    /**
     * 远程端口
     */
    val remotePort: Int,

    /**
     * 服务器暴露的端口
     */
    var portId: Int
) {
    NEXT_CLOUD(
        localPort = Constant.P2PPort.PORT_LOCAL_NEXT_CLOUD,
        remotePort = Constant.P2PPort.PORT_REMOTE_NEXT_CLOUD,
        portId = Constant.P2PPort.PORT_ID_NONE
    );
}
