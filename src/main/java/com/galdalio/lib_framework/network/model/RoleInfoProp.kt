package com.galdalio.lib_framework.network.model

/**
 * Property value pair; value may be null.
 */
data class RoleInfoProp(
    val id: String?,
    val originValue: Int,
    val title: String?,
    val value: Int?
) : java.io.Serializable
