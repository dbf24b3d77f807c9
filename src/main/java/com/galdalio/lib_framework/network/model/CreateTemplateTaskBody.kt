/*
 * Mutable template-side task data that mirrors CreateTaskBody's core fields, except that the link
 * is named taskLink instead of linkUrl. CreateTaskBody.asBody reads it field by field. isMain
 * defaults to 1 and every other field to null.
 */
package com.galdalio.lib_framework.network.model

class CreateTemplateTaskBody {
    var desc: String? = null
    var periodId: String? = null
    var id: String? = null
    var taskId: String? = null
    var task: TaskDto? = null
    var title: String? = null
    var saveToTemplate: Int? = null
    var rewards: List<UserAttributeDto>? = null
    var taskLink: String? = null
    var repeatType: Int? = null
    var repeatWeek: List<Int>? = null
    var notifyTimes: List<String>? = null
    var endAt: String? = null
    var isMain: Int = 1
    var coin: Int? = null
}
