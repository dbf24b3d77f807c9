package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * @Describe：连续签到的body
 */
data class ContinueSignDaysBody(
    val lifeId: String?
) : Serializable
