package com.galdalio.lib_framework.network.model

/**
 * 某日任务列表 请求体
 */
class CalendarTaskListBody(val date: String)
