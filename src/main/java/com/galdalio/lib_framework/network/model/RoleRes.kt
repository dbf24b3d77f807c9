/*
 * Serializable role data shaped like RoleInfoModel but without loadingPic; story is the only
 * non-null field.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class RoleRes : Serializable {
    var avatar: String? = null
    var halfLengthPhoto: String? = null
    var id: String? = null
    var mainMission: List<RoleMission>? = null
    var normalMission: List<RoleMission>? = null
    var properties: List<RoleInfoProp>? = null
    var title: String? = null
    var story: String = ""
}
