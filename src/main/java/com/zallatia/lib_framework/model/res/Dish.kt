/*
 * A product with one nullable productId and nothing else.
 */
package com.zallatia.lib_framework.model.res

import java.io.Serializable

/**
 * 商品
 */
class Dish : Serializable {
    var productId: String? = null
}
