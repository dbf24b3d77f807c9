/*
 * Immutable page of BoxRecordItem entries, returned with its page, pageSize and overall total
 * count.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class BoxRecordsResp(
    val items: List<BoxRecordItem>,
    val page: Int,
    val pageSize: Int,
    val total: Int
) : Serializable
