/*
 * A request body holding one nullable task id, fixed when it is built.
 */
package com.galdalio.lib_framework.network.model

class TaskTemplateBody (
    val taskId:String?,
)
