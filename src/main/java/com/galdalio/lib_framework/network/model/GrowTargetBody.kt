/*
 * Request body that names a role by its id.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class GrowTargetBody: Serializable {

    /** 角色id */
    var roleId: String? = null
}
