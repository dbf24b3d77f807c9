/*
 * Mutable Serializable holder pairing a nullable Int image with a nullable String hintType.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class BuyPowerDto :Serializable{
    var image: Int? = null
    var hintType: String? = null

}
