/*
 * Mutable, serializable holder for a plot role's state, scenes and dialogue; every field is
 * nullable and starts null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class PlotRoleDto : Serializable {
    var state: Int? = null // 状态(1 待开启 2 已抵达 3 未达标 4 已达标) 5唤醒
    var slogan: String? = null
    var id: String? = null
    var taskId: String? = null
    var taskTitle: String? = null
    var background: String? = null// 背景图
    var plotArmor: Int? = null // 是否有盾
    var startPlotArmor: Int? = null  // 新获得一个金钟罩
    var title: String? = null
    var target: String? = null
    var characterImage: String? = null
    var thresholdPropertyName: String? = null
    var thresholdValue: String? = null
    var dialogue: List<DialogueDto>? = null
    /**
     * currentSceneSort is nullable, so using it to index scene needs both a null check and a
     * bounds check.
     */
    var currentSceneSort: Int? = null
    var finishCurrentScene: Int? = null // 1 完结了， 0 没有
    var scene: List<PlotSceneDto>? = null
    var chatId: String? = null
    /**
     * hasNewScene is an Int flag, not a Boolean, so checks compare it against a number.
     */
    var hasNewScene:Int? = null  // 有新的剧情 对应原来的0，1
    var guide:String? = null
    var currentSceneTitle:String? = null//当前场景名
}
