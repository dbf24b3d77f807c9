/*
 * A Serializable task summary whose fields all default to null, pairing a task with its attribute
 * list.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class TaskEntity :Serializable{
    var taskId:String?=null
    var title:String?=null
    var taskTip:String?=null
    var attributeList:List<UserAttributeDto>?=null
    var isMain:Boolean?=null
}
