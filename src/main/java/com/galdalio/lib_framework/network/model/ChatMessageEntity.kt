/*
 * Mutable serializable record of one message, with every field defaulting to null. It may nest a
 * ChatEntity, which must itself be serializable for Java serialization of a non-null chat to
 * succeed.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class ChatMessageEntity : Serializable {

    var id: String? = null
    var message: String? = null
    var subMessage: String? = null
    var lastMessageId: String? = null
    var role: String? = null
    var noPower: Int? = null
    var notify: Int? = null
    var chat: ChatEntity? = null

    /**
     * 区分开场白1，选项气泡2，发送文字气泡3，接收文字气泡4，图片5等...
     */
    var type: Int? = null
    var chatAt: String? = null
    var chatId: String? = null
    /**
     * Unlike the Int flags in this class, this flag is a nullable Boolean.
     */
    var isShowTime: Boolean? = null

    // 当前护甲值
    var plotArmor: Int?=null

    // 1是场景总结，0是普通消息
    var isPlotSceneSummary: Int? = null
    var plotArmorPoint: String? = null
    // 若有该字段则表示该消息返回后进入剧情结束状态
    var goal: String? = null

    /**
     * Delegates to Any.toString, so it prints the class name and identity hash rather than field
     * values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
