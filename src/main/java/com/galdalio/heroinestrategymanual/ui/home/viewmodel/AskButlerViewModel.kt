/*
 * Sends a task id to the ask-butler endpoint through the inherited launchUIWithResult, splitting
 * the outcome into a data callback and an error-message callback.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.AskButlerBody
import com.galdalio.lib_framework.network.model.AskButlerDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class AskButlerViewModel : BaseViewModel() {

    fun askButler(
        taskId: String?,
        onSuccess: (AskButlerDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            {
                // The body is built inside the request lambda, so a null taskId is still sent as a
                // null field.
                ApiManager.api.askButler(AskButlerBody().apply {
                    this.taskId = taskId
                })
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The code is dropped, and a missing message becomes the fixed fallback text.
                    onFail(error ?: "发生错误")
                }
            },
            {
                onSuccess(it?.data)
            }
        )
    }

}
