/*
 * Non-null sign state: last sign time and day, a per-day SignDayInfo list, and an Int signState.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class SignDayDto(
    val  lastSignAt: String,
    val  lastSignDay: Int,
    val signDays: List<SignDayInfo>,
    val signState: Int

) : Serializable
