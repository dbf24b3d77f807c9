package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.galdalio.lib_framework.network.model.RolePlotDetailBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * Each method wraps one ApiManager call with the same error and success handling; only the
 * endpoint differs, and all three send a RolePlotDetailBody and hand back a nullable PlotRoleDto.
 */
class RoleEpisodeViewModel : BaseViewModel() {

    /**
     * showLoading is optional; when it is null, no loading state is reported.
     */
    fun getPlotRoleDetail(
        body: RolePlotDetailBody,
        onSuccess: (PlotRoleDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ){
        // onSuccess may receive null when the reply or its data is null, so callers must handle a
        // missing PlotRoleDto.
        launchUIWithResult(
            showLoading,
            call = { ApiManager.api.plotRoleDetail(body) },
            doOnError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The server message is passed through when present; a null message falls back
                    // to the fixed Chinese text, so onFail never receives null. The error code is
                    // dropped here.
                    onFail(error ?: "发生错误")
                }
            },
            doOnSuccess = { reply ->
                onSuccess(reply?.data)
            }
        )
    }


    fun finishFirstMeet(
        body: RolePlotDetailBody,
        onSuccess: (PlotRoleDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ){
        launchUIWithResult(
            showLoading,
            call = { ApiManager.api.finishFirstMeet(body) },
            doOnError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            doOnSuccess = { reply ->
                onSuccess(reply?.data)
            }
        )
    }


    fun finishConversation(
        body: RolePlotDetailBody,
        onSuccess: (PlotRoleDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ){
        launchUIWithResult(
            showLoading,
            call = { ApiManager.api.finishConversation(body) },
            doOnError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            doOnSuccess = { reply ->
                onSuccess(reply?.data)
            }
        )
    }

}
