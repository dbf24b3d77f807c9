/*
 * Mutable Serializable wrapper around a list of BuyOrderRecordEntity, null until assigned.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class BuyOrderRecordDto:Serializable {
    var items: List<BuyOrderRecordEntity>? = null

}
