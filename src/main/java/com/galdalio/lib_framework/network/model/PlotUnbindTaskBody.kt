/*
 * Serializable body with nullable task and plot IDs, also used as PlotBindTaskBody.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class PlotUnbindTaskBody(
    var taskId: String? = null,
    var userPlotId: String? = null,
):Serializable

typealias PlotBindTaskBody = PlotUnbindTaskBody
