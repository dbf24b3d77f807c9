/*
 * Immutable serializable data class whose sixteen non-null constructor values drive its generated
 * equals, hashCode, copy and toString.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * Timestamps stay raw strings here, with no parsing or validation.
 */
data class AchievementTargetDto(

    val avatar: String,

    val createdAt: String,

    val id: String,

    val isDefault: Int,

    val level: Int,

    val num: Int,

    val price: Int,

    val roleId: String,

    val soldStock: Int,

    val specialProperty: String,

    val specialPropertyValue: Int,

    val state: Int,

    val title: String,

    val totalStock: Int,

    val type: Int,

    val updatedAt: String

) : Serializable
