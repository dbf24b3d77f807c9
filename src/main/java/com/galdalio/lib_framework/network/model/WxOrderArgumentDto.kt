/*
 * Parameters for launching a payment, all strings; package is backquoted because it is a Kotlin
 * keyword, and orderID identifies the order.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 微信支付调起参数
 */
class WxOrderArgumentDto : Serializable {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var `package`: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
    var orderID: String? = null
}
