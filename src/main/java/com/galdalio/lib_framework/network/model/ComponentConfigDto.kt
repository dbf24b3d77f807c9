/*
 * Immutable Serializable data class whose fields are all nullable vals, so it is compared by value
 * and changed only through copy.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class ComponentConfigDto(
    val createdAt: String?,
    val day: Int?,
    val continuousSignDays: Int?,
    val continuousMissDays: Int?,
    val isTodayFinished: Boolean?,
    val id: String?,
    val image: String?,
    val text: String?,
    val type: Int?,
    val updatedAt: String?,
    val continuousSignMessage: String?
) : Serializable
