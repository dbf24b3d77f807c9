/*
 * Serializable holder for a nullable count and nullable record list.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class HourGlassRecordEntity : Serializable {
    var willExpiredThisMonth: Int? = null
    var items: List<HourGlassRecordDto>? = null
}
