/*
 * Holds one ad slot's image and link; both are null until set.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 运营广告位
 */
class AdConfigEntity : Serializable {
    var image: String? = null
    var url: String? = null
}
