/*
 * Wraps one Dish with an order quantity, starting at 1, and a free-text remark, and is
 * Serializable. Wrappers compare and hash by the dish's productId only, so a hash set keeps one
 * entry per product whatever the quantity or remark.
 */
package com.zallatia.lib_framework.model.res

import com.blankj.utilcode.util.StringUtils
import java.io.Serializable

/**
 * Dish 的包装类，
 * 增加了商品数量以及对商品的备注
 */
class DishWrapper : Serializable {
    var product: Dish? = null
    var quanlity = 1
    var remark = ""

    constructor() {}
    constructor(product: Dish?) {
        this.product = product
    }

    override fun hashCode(): Int {
        return product?.productId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val product: Dish? = (other as DishWrapper).product
        return StringUtils.equals(this.product?.productId ?: "", product?.productId)
    }
}
