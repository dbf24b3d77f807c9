package com.galdalio.lib_framework.network.model

/**
 * 问题实体
 * @property correctOption 正确选项
 * @property createdAt 创建时间
 * @property id 题目id
 * @property optionA 问题选项A
 * @property optionB 问题选项B
 * @property optionC 问题选项C
 * @property roleId 角色id
 * @property roleLevelId 角色等级id
 * @property score 题目分数
 * @property seq 问题序列号
 * @property title 问题名称
 * @property updatedAt 更新时间
 * @property isSelect 是否被选中
 */
data class QuestionDto(val correctOption: String?,
                       val createdAt: String?,
                       val id: String?,
                       val optionA: String?,
                       val optionB: String?,
                       val optionC: String?,
                       val roleId: String?,
                       val roleLevelId: String?,
                       val score: Int?,
                       val seq: Int?,
                       val title: String?,
                       val updatedAt: String?,
                       val isSelect: Boolean)
