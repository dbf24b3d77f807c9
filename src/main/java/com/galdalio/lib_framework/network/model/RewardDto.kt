package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 奖励实体
 * @property checked 是否被选中
 * @property gained 获得数值
 * @property icon 图标
 * @property id 奖励ID
 * @property title 标题
 * @property value 数值
 */
data class RewardDto(var checked: Boolean?,
                  val gained: Int?,
                  val icon: String?,
                  val id: String?,
                  val title: String?,
                  var value: Int) : Serializable

/** 任务属性点：与奖励同一结构 */
typealias UserAttributeDto = RewardDto
