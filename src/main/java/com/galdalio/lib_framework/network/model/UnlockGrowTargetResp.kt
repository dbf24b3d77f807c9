/*
 * A data class that wraps one nullable Avatar; equality defers to that Avatar's equals.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class UnlockGrowTargetResp(
    val avatar:Avatar?
):Serializable
