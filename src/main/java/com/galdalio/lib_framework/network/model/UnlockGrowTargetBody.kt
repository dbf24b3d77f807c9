/*
 * A data class with two nullable ids, so equals and hashCode compare both.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class UnlockGrowTargetBody(
        val avatarId:String?,
        val lifeId:String?
):Serializable
