/*
 * Immutable all-Int data class holding counts and prices for primary, middle and advanced boxes,
 * plus days and level; only middle and advanced carry an unlock level.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class BoxesDto(
    val advancedBox: Int,
    val advancedBoxPrice: Int,
    val advancedBoxUnlockLevel: Int,
    val days: Int,
    val level: Int,
    val middleBox: Int,
    val middleBoxPrice: Int,
    val middleBoxUnlockLevel: Int,
    val primaryBox: Int,
    val primaryBoxPrice: Int
) : Serializable
