/*
 * Serializable wrapper around one nullable weixinAppPayParams value of type WxOrderArgumentDto.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class CreateOrderDto : Serializable {
    var weixinAppPayParams: WxOrderArgumentDto? = null
}
