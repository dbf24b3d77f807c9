/*
 * Wraps three novice-task API calls (fetch the task list, claim a reward, mark a task done) as
 * callback-style methods, each handing a request lambda, an error callback and a success mapper to
 * BaseViewModel's launchUIWithResult. Each method passes only the response's data field to
 * onSuccess, and only an error message string to onFail, so callers never see the error code. The
 * optional showLoading callback is passed through unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.NoviceTaskDto
import com.galdalio.lib_framework.network.model.ReceiveNoviceTaskDto
import com.galdalio.lib_framework.network.model.ReceiveTaskBody
import com.galdalio.lib_framework.network.model.TaskDoneBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * 新手任务vm
 */
class NoviceTaskViewModel : BaseViewModel() {

    fun getNoviceTaskList(onSuccess: (dto: NoviceTaskDto?) -> Unit, onFail: (error: String) -> Unit, showLoading: ((show: Boolean) -> Unit)? = null) {
        launchUIWithResult(
            showLoading,
            {
                ApiManager.api.getNoviceTaskList()
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // A null server message becomes the fixed fallback text, so onFail always
                    // receives a non-null string; the numeric code is dropped here.
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = {
                onSuccess(it?.data)
            })
    }

    fun receiveNoviceTaskReward(body: ReceiveTaskBody, onSuccess: (dto: ReceiveNoviceTaskDto?) -> Unit, onFail: (error: String) -> Unit, showLoading: ((show: Boolean) -> Unit)? = null) {
        launchUIWithResult(
            showLoading,
            {
                ApiManager.api.receiveNoviceTaskReward(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = {
                onSuccess(it?.data)
            })
    }

    fun noviceTaskDone(type: Int, onSuccess: (data: String?) -> Unit, onFail: (error: String) -> Unit, showLoading: ((show: Boolean) -> Unit)? = null) {
        launchUIWithResult(
            showLoading,
            {
                // The request body is built inside the request lambda, with only its type field
                // set from the method argument.
                val body = TaskDoneBody().apply {
                    this.type = type
                }
                ApiManager.api.noviceTaskDone(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = {
                onSuccess(it?.data)
            })
    }
}
