/*
 * Task request body pairing one role ID with its non-null task list.
 */
package com.galdalio.lib_framework.network.model

data class TaskBody(
    val roleId: String,
    val tasks: List<TaskWithValue>
)
