/*
 * Page, size and title each stay null until the caller sets them.
 */
package com.galdalio.lib_framework.network.model

/**
 * 素材列表 请求体
 */
class MaterialListBody {
    var page: Int? = null
    var size: Int? = null
    var title: String? = null
}
