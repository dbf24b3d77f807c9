package com.galdalio.lib_framework.network.model

/**
 * 用户个人中心，个人资产 属性
 * @property id 资产ID
 * @property originValue 原始资产数值
 * @property title 资产标题
 * @property value 资产数值
 */
data class PropertyItem(val id: String?, val originValue: Int?, val title: String?, val value: Int?)
