/*
 * Wraps four role-plot chat requests, each sending its request body to an endpoint on
 * ApiManager.api through BaseViewModel's launchUIWithResult. Each method passes the optional
 * showLoading callback straight through. It gives only the response's data field, which may be
 * null, to onSuccess, and turns any error into a message string for onFail. The class declares no
 * fields of its own.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.HightLightQuoteBody
import com.galdalio.lib_framework.network.model.HightLightQuoteDto
import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.galdalio.lib_framework.network.model.PlotStartChatDto
import com.galdalio.lib_framework.network.model.RolePlotDetailBody
import com.galdalio.lib_framework.network.model.SendTextHelloBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class RoleChatViewModel : BaseViewModel() {
    // 重置剧情
     fun resetPlot(body: RolePlotDetailBody , onSuccess: (PlotRoleDto?) -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null
    ) {
        // The success lambda is passed last and receives the whole response object, of which only
        // data is forwarded.
        launchUIWithResult(showLoading,
            block = { ApiManager.api.resetPlot(body) },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // A null error message becomes a fixed fallback text, so onFail always gets a
                    // non-null string; the numeric code is not passed on.
                    onFail(error ?: "发生错误")
                }
            },
            { it -> onSuccess(it?.data) }
        )
    }

    // 角色剧情聊天启动
    fun plotStartChat(body: RolePlotDetailBody , onSuccess: (PlotStartChatDto?) -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(showLoading,
            block = { ApiManager.api.plotStartChat(body) },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { it -> onSuccess(it?.data) }
        )
    }

    // 角色剧情获取高亮戏词
    fun highLightQuote(body: HightLightQuoteBody , onSuccess: (HightLightQuoteDto?) -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(showLoading,
            block = { ApiManager.api.highPlotArmorMessage(body) },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { it -> onSuccess(it?.data) }
        )
    }

    // 角色剧情发送消息
    fun sendTextHello(body: SendTextHelloBody, onSuccess: (PlotRoleDto?) -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(showLoading,
            block = { ApiManager.api.sendTaskHello(body) },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { it -> onSuccess(it?.data) }
        )
    }
}
