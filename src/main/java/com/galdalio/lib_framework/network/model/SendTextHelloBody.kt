/*
 * Mutable Serializable body pairing a userPlotId with a text; both start null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class SendTextHelloBody : Serializable {
    var userPlotId :String? =null
    var text :String ? =null
}
