/*
 * Serializable box with an image, title, type, count, description and price, all required and
 * mutable.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class GiftBoxEntity(
    var boxImg: Int,
    var boxTitle: String,
    var boxType: Int,
    var count: Int,
    var desc: String,
    var boxPrice: Int
) : Serializable
