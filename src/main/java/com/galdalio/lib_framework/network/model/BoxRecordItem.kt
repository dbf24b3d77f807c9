/*
 * Immutable, non-null record of a box result; Java serialization of it succeeds only if BoxResult
 * is Serializable too.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class BoxRecordItem(
    val boxResult: BoxResult,
    val boxType: String,
    val createdAt: String,
    val days: Int,
    val id: String,
    val lifeId: String
) : Serializable
