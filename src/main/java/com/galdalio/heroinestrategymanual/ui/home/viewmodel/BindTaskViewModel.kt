/*
 * Wraps the plot bind and unbind API calls behind plain callbacks. Each method hands the base
 * class's launchUIWithResult the optional loading toggle, the API call, an error adapter and a
 * success lambda that unwraps the reply.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.PlotBindTaskBody
import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.galdalio.lib_framework.network.model.PlotUnbindTaskBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply
import com.garvirix.framework.network.vm.BaseViewModel

class BindTaskViewModel : BaseViewModel() {
    /**
     * Callers get the reply's data field. It is null when either the reply or its data is null, so
     * onSuccess must accept null.
     */
    fun bindTask(
        body: PlotBindTaskBody,
        onSuccess: (PlotRoleDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.plotBindTask(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The error code is dropped. A null message is replaced by a fixed fallback,
                    // so onFail always receives a non-null string.
                    onFail(error ?: "发生错误")
                }
            },
            { result: Reply<PlotRoleDto>? ->
                onSuccess(result?.data)
            }
        )
    }

    /**
     * Mirrors bindTask against the unbind endpoint, with the same null and error handling.
     */
    fun unbindTask(
        body: PlotUnbindTaskBody,
        onSuccess: (PlotRoleDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.plotUnbindTask(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { result: Reply<PlotRoleDto>? ->
                onSuccess(result?.data)
            }
        )
    }
}
