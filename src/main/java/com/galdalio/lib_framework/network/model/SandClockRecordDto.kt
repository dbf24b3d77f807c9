/*
 * Serializable record with in, out and val amounts, plus display, remark and timing strings.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class SandClockRecordDto : Serializable {
    var date: String? = null
    var expireTime: String? = null
    var id: String? = null
    /**
     * in and val are Kotlin keywords, so backticks are needed to use them as property names.
     */
    var `in`: Int? = null
    var isOrder: Boolean? = null
    var isTitle: Boolean? = null
    var out: Int? = null
    var remark: String? = null
    var time: String? = null
    var `val`: Int? = null
    var valShow: String? = null
}
