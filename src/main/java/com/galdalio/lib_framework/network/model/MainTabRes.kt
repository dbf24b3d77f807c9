/*
 * Serializable tab descriptor; title and img default null, other parameters required.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class MainTabRes(
    var title: String? = null,
    var img: Int? = null,
    var selectImg: Int?,
    val bg: Int,
    val isShowMask: Boolean
) :
    Serializable
