/*
 * Serializable entry of the user's selected course list, with nullable dates, avatars, progress
 * counts and save state.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 查询用户所选课程列表（返回结果为一个数组）
 */
class RoleCourseDto : Serializable {

    var beginAt: String? = null
    var endAt: String? = null
    /**
     * The id is a String here, while RoleChooseRes keeps its id as a Long.
     */
    var id: String? = null
    var roleAvatar:String? = null
    var wearAvatar:String? = null
    var state: Int? = null
    var title: String? = null
    var totalFinishTask: Int? = null
    var totalSignDays: Int? = null
    var totalKnowledge:Int? = null //课程完成后的知识总收获份数
    var saveState: Int? = null //1可储存 2无法储存
    var saveStatePrice: Int? = null
    var roleTitle: String? = null
    var deleteTip:String? = null



}
