/*
 * Serializable request body for opening a box, with every field immutable.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class OpenBoxReqBody(
    val boxType: Int,//1=普通宝箱，2=高级宝箱
    val confirm: Int,//1=转换萤石，0=不转换
    val lifeID: String
) : Serializable
