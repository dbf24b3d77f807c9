/*
 * Immutable serializable wrapper around a non-null list of CalendarStatItem entries.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class CalendarStatsResp(
    val stats: List<CalendarStatItem>
): Serializable
