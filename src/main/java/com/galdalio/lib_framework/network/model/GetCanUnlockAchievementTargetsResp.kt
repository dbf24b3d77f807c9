/*
 * Serializable response wrapping a nullable list of Avatar targets.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class GetCanUnlockAchievementTargetsResp(
    val targets: List<Avatar>?,
) : Serializable
