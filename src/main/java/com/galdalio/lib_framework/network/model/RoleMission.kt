/*
 * Serializable mission entry with progress values, rewards and nested second-level tasks;
 * localSelection mirrors enabled, so selection reads and writes share one flag.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class RoleMission : Serializable {
    var icon: String? = null // 任务图标
    var desc: String? = null
    var title: String? = null
    var valueUnit:String? = null
    var userValue: Int? = null
    var normalValue:Int? = null
    var mainValue:Int? = null
    var totalValue: Int? = null
    var id: String? = null





    var rewards: List<RewardDto>? = null
    var secondTasks: List<GoalTaskEntity>? = null
    var taskType: Int? = null //1二级目标任务 2 普通任务

    var unlockNew: Int? = null //1：新解锁
    /**
     * Unlike the other numbers, value is non-null and starts at 0.
     */
    var value: Int = 0 //任务值
    var totalValueFloat64: Float? = null
    var unlockLevel: Int? = null //解锁等级
    var achieveAt: Any? = null
    var state: Int? = null

    var isMain:Boolean? =null //true：主线  false：配饰

    var isTodayFinish : Boolean? = null

    /**
     * Because enabled starts false, localSelection also reads false until it is set.
     */
    var enabled = false

    var childrenDisplayNum: Int? = null //子级任务固定气泡的显示数量（等于0时不显示）

    // 读取时返回 enabled，写入时同时更新 enabled
    var localSelection = false
        get() = enabled
        set(selection) {
            enabled = selection
            field = selection
        }
}
