/*
 * Serializable result of opening a box; every field is fixed at construction except type, which
 * stays reassignable.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class OpenBoxDto(
    val convertNumber: Int,//转化数值
    val isConvert: Int,//是否转换
    val number: Int,//萤石数量
    val remainCount: Int,//保底翻牌次数
    var type: Int,//奖励类型： 1=浅蓝萤石，2=深蓝萤石,3=头像
    val avatarName: String,
    val avatarImage: String,
) : Serializable
