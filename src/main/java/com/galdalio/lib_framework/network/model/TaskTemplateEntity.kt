/*
 * Describes a task template as mutable fields that default to null; it nests a full TaskDto along
 * with its own rewards, repeat days, notify times and materials.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * Declared open, so subclasses can add fields and still be Serializable.
 */
open class TaskTemplateEntity:Serializable{
    var rewards:List<RewardDto>?=null
    var title:String?=null
    var desc:String?=null

    var id:String?=null
    var task:TaskDto?=null
    var taskLink:String?=null
    var repeatType:Int?=null
    var isNew:Int?=null
    /**
     * isNew, isMain and isSelf are Int here, but isMain is a Boolean in TaskDto and TaskEntity, so
     * copying between them needs a conversion.
     */
    var isMain:Int?=null
    var repeatWeek:List<Int>?=null
    var notifyTimes:List<String>?=null
    var endAt:String?=null
    var coin:Int?=null
    var isSelf:Int?=null

    // Read and copied by TemplateManageActivity (create a task from a template, copy a template).
    var name:String?=null
    var periodId:String?=null
    var taskCategory:String?=null
    var type:Int?=null
    var taskDirection:Int?=null
    var isUseAllMaterial:Int?=null
    var materials:List<MaterialEntity>?=null
    var advanceSetRes:AdvanceSetRes?=null
    var baseAdvance:String?=null
    var discharge:String?=null
    var variable:String?=null
    var currentOrder:Long?=null
}
