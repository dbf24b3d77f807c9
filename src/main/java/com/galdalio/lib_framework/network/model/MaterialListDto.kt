/*
 * Serializable page of MaterialEntity items; total, page and size have private setters, items does
 * not.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 搜集单元列表
 */

class MaterialListDto : Serializable {
    var total: Int? = null
        private set
    var page: Int? = null
        private set
    var size: Int? = null
        private set
    var items: List<MaterialEntity>? = null
}
