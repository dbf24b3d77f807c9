/*
 * A page of templates with two counts; the setters are private, so other code can read these
 * fields but not assign them.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class TaskTemplateDto:Serializable{
    var items:List<TaskTemplateEntity>?=null
        private set
    var taskTemplateNumber:Int?=null
        private set

    var usedTaskTemplate:Int?=null
        private set
}
