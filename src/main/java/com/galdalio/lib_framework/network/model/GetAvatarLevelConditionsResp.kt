/*
 * Serializable response wrapping a nullable list of EndConditionsDto entries.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class GetAvatarLevelConditionsResp(
    val data: List<EndConditionsDto>?,
) : Serializable
