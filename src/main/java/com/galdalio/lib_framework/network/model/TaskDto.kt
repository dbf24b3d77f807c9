/*
 * Holds one task as mutable properties that all start at null, so any field missing from the data
 * stays null. The typealias TaskGroupDto names this same class for first-level tasks, whose child
 * tasks sit in secondTasks.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class TaskDto :Serializable{
    var id:String?=null
    var title:String?=null//成长名称
    var desc:String?=null
    ///目标值
    var normalValue:Int?=null
    ///主目标值
    var mainValue:Int?=null

    ///今日目标当前值
    var value:Int?=null
    ///总目标当前值
    var userValue:Int?=null

    var totalValue:Int?=null
    /**
     * A separate Float field beside the Int totalValue; this class never syncs the two.
     */
    var totalValueFloat64:Float?=null

    ///taskType 1:出现在学习项目下面的，2：不在学习项目下面的（课程里面的子任务也是这个）
    var taskType:Int?=null
    ///学习项目打开的开关
    var enabled:Boolean?=null
    ///单位
    var valueUnit:String?=null
    ///奖励点
    var rewards:List<RewardDto>?=null
    ///图标
    var icon:String?=null
    ///任务是否紧急  1-紧急
    var state:Int?=null
    ///任务完成时间
    var achieveAt:Any?=null
    ///任务当天是否已经完成
    var isTodayFinish:Boolean?=null
    var childrenDisplayNum:Int?=null
    ///二级任务
    var secondTasks:List<SecondTasksDto>?=null
    var isMain:Boolean?=null
    var isSelect:Boolean?=null

}

/** 任务分组：即一级任务 */
typealias TaskGroupDto = TaskDto
