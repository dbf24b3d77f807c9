/*
 * Result of a recharge order status query; every field may be null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class QueryOrderDto : Serializable {
    var hourglass: Int? = null
    var orderID: String? = null
    var status: Int? = null
    var success: Boolean? = null
}
