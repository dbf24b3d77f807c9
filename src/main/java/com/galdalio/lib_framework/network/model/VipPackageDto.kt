/*
 * Serializable wrapper of a comparison image and a read-only package list.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class VipPackageDto : Serializable {
    var vipCompareImage: String? = null
    val list: MutableList<VipPackageEntity>? = null
}
