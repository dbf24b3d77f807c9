/*
 * Immutable serializable value class holding month, type, year and a weekDate string.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class CalendarStatsBody(
    val month: Int,
    val type: Int,
    val weekDate: String,
    val year: Int
): Serializable
