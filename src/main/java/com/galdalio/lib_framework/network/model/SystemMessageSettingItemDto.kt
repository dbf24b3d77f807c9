/*
 * One message-setting row; title and isOpen can change, but itemType is fixed.
 */
package com.galdalio.lib_framework.network.model

data class SystemMessageSettingItemDto(
    var title:String, // 标题
    val itemType:SystemMessageITEMTYPE, // 类型
    var isOpen:Int? = null // 是否提醒
)
