/*
 * Serializable page of RoleCourseDto items, with nullable page, page_size and total counts.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class CourseListDto : Serializable {
    var items: List<RoleCourseDto>? = null
    var page: Int? = null
    var page_size: Int? = null
    var total: Int? = null

}
