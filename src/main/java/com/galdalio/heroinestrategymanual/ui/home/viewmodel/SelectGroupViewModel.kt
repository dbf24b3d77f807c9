/*
 * Sends add, update and delete requests for task groups and reports the outcome through
 * caller-supplied lambdas. Each method builds a request body and hands launchUIWithResult three
 * things: a block calling ApiManager.api, an error callback and a success lambda. It also passes
 * showLoading through unchanged. The methods return nothing and keep no state between calls, so
 * callers learn results only via onSuccess or onFail.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.AddTaskGroupBody
import com.galdalio.lib_framework.network.model.DeleteTaskGroupBody
import com.galdalio.lib_framework.network.model.TaskGroupDto
import com.galdalio.lib_framework.network.model.UpdateTaskGroupBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class SelectGroupViewModel : BaseViewModel() {
    fun addTaskGroup(
        title: String,
        onSuccess: (TaskGroupDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        val body = AddTaskGroupBody(title = title)
        launchUIWithResult(
            showLoading = showLoading,
            block = { ApiManager.api.addTaskGroup(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // A null error text is replaced by a fixed fallback message, so onFail gets a
                    // non-null string here.
                    onFail(error ?: "添加任务组失败")
                }
            },
            { reply -> onSuccess(reply?.data) }
        )
    }

    fun updateTaskGroup(
        id: String,
        title: String,
        onSuccess: (TaskGroupDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // The id selects which group to change, and title is the value sent for it.
        val body = UpdateTaskGroupBody(id = id, title = title)
        launchUIWithResult(
            showLoading = showLoading,
            block = { ApiManager.api.updateTaskGroup(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "更新任务组失败")
                }
            },
            { reply -> onSuccess(reply?.data) }
        )
    }

    fun deleteTaskGroup(
        id: String,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        val body = DeleteTaskGroupBody(id = id)
        launchUIWithResult(
            showLoading = showLoading,
            block = { ApiManager.api.deleteTaskGroup(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "删除任务组失败")
                }
            },
            { reply -> onSuccess(reply?.message) }
        )
    }
}
