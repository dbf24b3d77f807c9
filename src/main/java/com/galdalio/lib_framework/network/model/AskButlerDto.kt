/*
 * Serializable class with no fields, so its instances carry no data.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class AskButlerDto (

) : Serializable {
}
