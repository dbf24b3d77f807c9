/*
 * Request body naming a user plot id and a sort value.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class RolePlotDetailBody : Serializable {
    var userPlotId: String? = null
    var sort: Int? = null
}
