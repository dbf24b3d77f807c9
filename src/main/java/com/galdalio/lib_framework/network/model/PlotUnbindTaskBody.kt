package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * Both ids are nullable and may be sent as null.
 */
data class PlotUnbindTaskBody(
    val taskId: String?,
    val userPlotId: String?,
):Serializable
