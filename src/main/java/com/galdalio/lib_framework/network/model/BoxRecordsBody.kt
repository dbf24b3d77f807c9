/*
 * Immutable paging request carrying an optional lifeId plus page number and page size.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class BoxRecordsBody(
    val lifeId: String?,
    val page: Int,
    val pageSize: Int
) : Serializable
