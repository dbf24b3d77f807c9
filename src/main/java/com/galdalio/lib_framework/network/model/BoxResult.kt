/*
 * Immutable result record whose three avatar fields may be null while its four integer fields
 * never are.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class BoxResult(
    val avatarID: String?,
    val avatarImage: String?,
    val avatarName: String?,
    val convertNumber: Int,
    val isConvert: Int,
    val number: Int,
    val type: Int
) : Serializable
