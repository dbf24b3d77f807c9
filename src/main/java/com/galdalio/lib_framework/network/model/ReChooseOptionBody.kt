package com.galdalio.lib_framework.network.model

/**
 * 重新选择与回答 请求体
 * @property id 问题id
 */
class ReChooseOptionBody(val id: String?)

/** 选择机遇选项 请求体，同一结构 */
typealias ChooseOppoBody = ReChooseOptionBody
