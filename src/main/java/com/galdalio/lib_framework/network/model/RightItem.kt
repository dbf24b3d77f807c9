/*
 * Immutable serializable item; Gson fills value from the JSON key "val", because val is a Kotlin
 * keyword.
 */
package com.galdalio.lib_framework.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RightItem(
    val icon: String?,
    val title: String?,
    val type: String?,
    val desc: String? = null,
    val res: Int? = 0,
    @SerializedName("val")
    val value: Int? = 0
) : Serializable
