/*
 * Immutable serializable data class with fifteen fields, all nullable, so every reader must
 * null-check. Equals, hashCode and copy cover all of them.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class CanUnlockAchievementTarget(
    val avatar: String?,
    val createdAt: String?,
    val id: String?,
    val isDefault: Int?,
    val level: Int?,
    val price: Int?,
    val roleId: String?,
    val soldStock: Int?,
    val specialProperty: String?,
    val specialPropertyValue: Int?,
    val state: Int?,
    val title: String?,
    val totalStock: Int?,
    val type: Int?,
    val updatedAt: String?
): Serializable
