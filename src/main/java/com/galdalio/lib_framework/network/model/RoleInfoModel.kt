/*
 * Serializable role profile holding images, id, title and story, plus main missions, normal
 * missions and properties as lists, all nullable and null by default.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class RoleInfoModel : Serializable {
    var avatar: String? = null//角色头像
    var halfLengthPhoto: String? = null //角色半身照片
    var id: String? = null//角色id
    var loadingPic: String? = null
    var mainMission:List<RoleMission>? = null //角色主线
    var normalMission:List<RoleMission>? = null
    var properties:List<RoleInfoProp>? = null //角色属性
    var story: String? =null //角色背景故事
    var title:String? = null
}
