/*
 * Every field is a nullable string, amount included, so a record missing any key still maps.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 购买记录
 */
class BuyOrderRecordEntity : Serializable {
    var createdAt: String? = null
    var title: String? = null
    var amount: String? = null
}
