/*
 * Immutable record of one reward item; Serializable lets Java serialization write it.
 */
package com.galdalio.heroinestrategymanual.model

import java.io.Serializable

data class SignRewardItem(
    val icon: String,
    val name: String,
    val description: String,
    val type: Int,
    val value: Int
) : Serializable
