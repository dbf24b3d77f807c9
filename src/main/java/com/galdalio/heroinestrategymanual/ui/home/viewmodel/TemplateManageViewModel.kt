/*
 * Wraps the task-template server calls for the UI, reporting each outcome through callbacks. Every
 * method passes launchUIWithResult the optional loading callback, a lambda making one
 * ApiManager.api request, an error handler and a success handler that forwards the reply's data
 * field, or null when the reply is null. getTemplateDetail makes no request of its own: it lists
 * templates with task id "0" and reports the item whose id matches, or fails with a fixed "not
 * found" message when nothing matches or the list is null. The class declares no fields.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.CreateTemplateTaskBody
import com.galdalio.lib_framework.network.model.DeleteTaskBody
import com.galdalio.lib_framework.network.model.ExtendTaskTemplateDto
import com.galdalio.lib_framework.network.model.TaskTemplateBody
import com.galdalio.lib_framework.network.model.TaskTemplateDto
import com.galdalio.lib_framework.network.model.TaskTemplateEntity
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class TemplateManageViewModel : BaseViewModel() {

    /**
     * 获取任务模板列表
     * @param taskId 任务id
     * @param showLoading 是否显示加载状态的回调函数
     */
    fun getTaskTemplateList(
        taskId: String,
        onSuccess: (TaskTemplateDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // Argument order matters: loading callback, request, error handler, then success handler.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.getTaskTemplateList(TaskTemplateBody(taskId)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The numeric code is dropped, so callers only see a message, and a null
                    // server message becomes a fixed fallback text that is never null.
                    onFail(error ?: "发生错误")
                }
            },
            { reply -> onSuccess(reply?.data) },
        )
    }

    /**
     * 添加任务模板
     * @param body 添加模板的请求体
     * @param showLoading 是否显示加载状态的回调函数
     */
    fun addTaskTemplate(
        body: CreateTemplateTaskBody,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // The body is sent as given, with no check on its fields.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.addTaskTemplate(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { reply -> onSuccess(reply?.data) },
        )
    }

    /**
     * 删除任务模板
     * @param showLoading 是否要展示loading动画
     */
    fun deleteTaskTemplate(
        id: String?,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // A null id is still wrapped in DeleteTaskBody and sent, so rejecting it is left to the
        // server.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.deleteTaskTemplate(DeleteTaskBody(id)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { reply -> onSuccess(reply?.data) },
        )
    }

    /**
     * Takes no input, so the request carries no body built here; only the result type differs from
     * the other methods.
     */
    fun extendTaskTemplate(
        onSuccess: (ExtendTaskTemplateDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.extendTaskTemplate() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { reply -> onSuccess(reply?.data) },
        )
    }

    /**
     * Takes the same body type as addTaskTemplate, so both calls share one request shape.
     */
    fun updateTaskTemplate(
        body: CreateTemplateTaskBody,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.updateTaskTemplate(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { reply -> onSuccess(reply?.data) },
        )
    }

    /** A template's detail: its entry in the list of all templates. */
    fun getTemplateDetail(
        id: String,
        onSuccess: (TaskTemplateEntity) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) = getTaskTemplateList("0", { dto ->
        dto?.items?.firstOrNull { it.id == id }?.let(onSuccess) ?: onFail("模版不存在")
    }, onFail, showLoading)

    /** Saves the templates' order. */
    fun updatePeriodTaskOrder(
        templates: Array<TaskTemplateEntity>,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // Sends a map whose "ids" key holds the ids in array order, so the position in the array
        // is the saved order: templates with ids "7" then "3" send {"ids": ["7", "3"]}. The
        // two-argument lambda handles errors the same way as the IApiErrorCallback objects above.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.sortTaskTemplate(mapOf("ids" to templates.map { it.id })) },
            { _, error -> onFail(error ?: "发生错误") },
            { reply -> onSuccess(reply?.data) },
        )
    }
}
