/*
 * Serializable request body holding only one nullable life ID.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class GetAllAchievementTargetsBody(
    val lifeId: String?,
) : Serializable
