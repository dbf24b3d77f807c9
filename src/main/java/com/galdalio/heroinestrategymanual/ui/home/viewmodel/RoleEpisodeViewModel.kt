/*
 * Wraps three role-plot requests behind callback-style methods: each sends the same
 * RolePlotDetailBody to its ApiManager.api endpoint through the base class's launchUIWithResult,
 * gives the reply's data (possibly null) to onSuccess, and turns errors into a message for onFail;
 * the methods share no state.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.galdalio.lib_framework.network.model.RolePlotDetailBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class RoleEpisodeViewModel : BaseViewModel() {

    fun getPlotRoleDetail(
        body: RolePlotDetailBody,
        onSuccess: (PlotRoleDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ){
        // The arguments are passed in this order: showLoading, the request lambda, the error
        // callback, then the success lambda; a null reply gives onSuccess(null) rather than
        // onFail.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.plotRoleDetail(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The error code is dropped, and a null message becomes a fixed fallback
                    // string, so onFail always gets text.
                    onFail(error ?: "发生错误")
                }
            },
            { reply ->
                onSuccess(reply?.data)
            }
        )
    }


    /**
     * Same flow as getPlotRoleDetail, but it calls finishFirstMeet.
     */
    fun finishFirstMeet(
        body: RolePlotDetailBody,
        onSuccess: (PlotRoleDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ){
        launchUIWithResult(
            showLoading,
            { ApiManager.api.finishFirstMeet(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { reply ->
                onSuccess(reply?.data)
            }
        )
    }


    /**
     * Same flow again, calling finishConversation.
     */
    fun finishConversation(
        body: RolePlotDetailBody,
        onSuccess: (PlotRoleDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ){
        launchUIWithResult(
            showLoading,
            { ApiManager.api.finishConversation(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { reply ->
                onSuccess(reply?.data)
            }
        )
    }

}
