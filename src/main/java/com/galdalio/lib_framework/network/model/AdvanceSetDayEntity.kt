/*
 * Serializable day in text and integer form, plus a mutable selection flag.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class AdvanceSetDayEntity(
    val day: String,
    val dayInt: Int
) : Serializable {
    /**
     * Starts null, which is distinct from false.
     */
    var isSelect: Boolean? = null
}
