package com.galdalio.lib_framework.network.model

/**
 * 重新选择与回答 请求体
 * @property id 问题id
 */
class ReChooseOptionBody(val id: String?)
