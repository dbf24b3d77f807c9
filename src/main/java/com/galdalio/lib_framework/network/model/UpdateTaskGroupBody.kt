package com.galdalio.lib_framework.network.model

/**
 * 修改任务分组 请求体
 */
class UpdateTaskGroupBody(val id: String, val title: String)
