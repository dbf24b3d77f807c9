/*
 * Serializable, non-null record of a condition's current and target values and finish flag.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class AvatarLevelConditionDto(
    val currentValue: Int,
    val isFinish: Int,
    val targetValue: Int,
    val title: String,
    val type: String
): Serializable
