package com.galdalio.lib_framework.network.model

/**
 * Property value pair; originValue and value may each be null.
 */
data class Property(
    val id: String?,
    val originValue: Int?,
    val title: String?,
    val value: Int?
)
