/*
 * Both values are nullable Ints that callers must null-check before use.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 扩容/购买价格：number 个需 price 沙漏
 */
class BuyPriceRes : Serializable {
    var number: Int? = null
    var price: Int? = null
}
