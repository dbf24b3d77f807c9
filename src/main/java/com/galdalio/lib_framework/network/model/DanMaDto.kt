/*
 * Serializable page of DanMaEntity items with nullable page, page_size and total, the same shape
 * as CourseListDto.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class DanMaDto : Serializable {
    var items: List<DanMaEntity>? = null
    var page: Int? = null
    var page_size: Int? = null
    var total: Int? = null
}
