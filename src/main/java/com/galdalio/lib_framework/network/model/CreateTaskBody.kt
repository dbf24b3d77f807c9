/*
 * Mutable task description in which every field except isMain is nullable, and isMain starts at 1.
 * asBody builds a new instance from a CreateTemplateTaskBody by copying the fields the two classes
 * share and mapping taskLink to linkUrl. Fields that exist only here stay at their defaults.
 */
package com.galdalio.lib_framework.network.model

class CreateTaskBody {
    var desc: String? = null
    var periodId: String? = null
    var id: String? = null
    var taskId: String? = null
    var task: TaskDto? = null
    var title: String? = null
    var saveToTemplate: Int? = null
    var rewards: List<UserAttributeDto>? = null
    var linkUrl: String? = null
    var repeatType: Int? = null
    var repeatWeek: List<Int>? = null
    var notifyTimes: List<String>? = null
    var endAt: String? = null
    /**
     * Unlike the other fields this one is non-null with a default of 1. asBody replaces it with
     * the template's isMain, which also defaults to 1.
     */
    var isMain: Int =
        1
    var coin: Int? = null

    // Set by TemplateManageActivity when it creates a task straight from a template.
    var taskCategory: String? = null
    var type: Int? = null
    var taskDirection: Int? = null
    var isUseAllMaterial: Int? = null
    var materials: List<MaterialEntity>? = null
    var advanceSetRes: AdvanceSetRes? = null
    var baseAdvance: String? = null
    var discharge: String? = null
    var variable: String? = null

    /**
     * Reads nothing from the receiver and returns a fresh object, so any instance can be used to
     * call it. saveToTemplate exists on the template but is not copied. taskCategory, type,
     * taskDirection, materials, advanceSetRes and the other fields that exist only here stay null.
     * The lists are assigned by reference, so the result and the template share the same list
     * objects.
     */
    fun asBody(createTemplateTaskBody: CreateTemplateTaskBody): CreateTaskBody {
        val createTaskBody = CreateTaskBody()
        // The template names this field taskLink. On this class it becomes linkUrl.
        createTaskBody.linkUrl = createTemplateTaskBody.taskLink
        createTaskBody.taskId = createTemplateTaskBody.taskId
        createTaskBody.task = createTemplateTaskBody.task
        createTaskBody.id = createTemplateTaskBody.id
        createTaskBody.periodId = createTemplateTaskBody.periodId
        createTaskBody.endAt = createTemplateTaskBody.endAt
        createTaskBody.repeatWeek = createTemplateTaskBody.repeatWeek
        createTaskBody.notifyTimes = createTemplateTaskBody.notifyTimes
        createTaskBody.rewards = createTemplateTaskBody.rewards
        createTaskBody.repeatType = createTemplateTaskBody.repeatType
        createTaskBody.title = createTemplateTaskBody.title
        createTaskBody.desc = createTemplateTaskBody.desc
        createTaskBody.coin = createTemplateTaskBody.coin
        createTaskBody.isMain = createTemplateTaskBody.isMain
        return createTaskBody
    }
}
