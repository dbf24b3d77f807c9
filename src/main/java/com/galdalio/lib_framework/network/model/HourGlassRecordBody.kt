/*
 * Paged request by year and nullable month, with page 1 and 10 items per page as defaults.
 */
package com.galdalio.lib_framework.network.model

class HourGlassRecordBody(
    val month: Int?,
    val year: Int,
    val page: Int = 1,
    val pageSize: Int = 10
)
