/*
 * Serializable description of one VIP offer: titles, banner, prices as numbers and display
 * strings, hourglass amounts and two protocol title and content pairs.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class VipPackageEntity : Serializable {
    var id: String? = null
    var title: String? = null
    var subTitle: String? = null
    var desc: String? = null
    var banner: String? = null
    var type //1权益卡;2套餐
            : Int? = null
    var price: Int? = null
    var originPrice: Int? = null
    var priceString: String? = null
    var originPriceString: String? = null
    var android: Int? = null
    var hourglass: Int? = null
    var hourglassMax: Int? = null
    var protocol1Title: String? = null
    var protocol1Content: String? = null
    var protocol2Title: String? = null
    var protocol2Content: String? = null

    // 是否被选中
    var isSelect = false
}
