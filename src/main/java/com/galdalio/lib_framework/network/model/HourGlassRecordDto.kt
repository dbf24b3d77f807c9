/*
 * Holds one date's out and in values, with its record items.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class HourGlassRecordDto : Serializable {

    var date: String? = null
    var out: Int? = null
    /**
     * Backticks are needed because in is a Kotlin keyword.
     */
    var `in`: Int? = null
    var items: List<SandClockRecordDto>? = null

}
