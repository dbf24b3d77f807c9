/*
 * Serializable request body carrying one nullable avatar ID.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class GetAvatarLevelConditionsBody(
    val avatarId: String?,
) : Serializable
