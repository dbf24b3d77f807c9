/*
 * Serializable list of RoleMission items, which only this class can reassign.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class TargetsDto :Serializable {
    var items:List<RoleMission>? = null
        private set
}
