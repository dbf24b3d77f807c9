/*
 * Immutable, all-nullable condition entry; isFinish is an Int rather than a Boolean.
 */
package com.galdalio.lib_framework.network.model

data class NextConditionItem(
    val currentValue: Int?,
    val isFinish: Int?,
    val targetValue: Int?,
    val title: String?,
    val type: String?
)
