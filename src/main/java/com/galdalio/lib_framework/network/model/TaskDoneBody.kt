/*
 * One nullable Int type, assigned after construction.
 */
package com.galdalio.lib_framework.network.model

/**
 * 新手任务完成 请求体
 */
class TaskDoneBody {
    var type: Int? = null
}
