package com.galdalio.lib_framework.network.model

/**
 * 新增任务分组 请求体
 */
class AddTaskGroupBody(val title: String)
