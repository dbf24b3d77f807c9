/*
 * Serializable pair of target text and a nullable reached flag.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class PlotTargetEntity : Serializable {
    var targetText: String? = null
    var isReached: Boolean? = null
}
