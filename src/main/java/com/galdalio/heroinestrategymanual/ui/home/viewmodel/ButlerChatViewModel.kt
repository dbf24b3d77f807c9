/*
 * Exposes two network calls for the butler chat screen: buying power, and fetching a chat message
 * for a request body. Each passes launchUIWithResult an optional loading toggle, the API call, an
 * error adapter and a success lambda that unwraps the reply's data.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.ChatMessageBody
import com.galdalio.lib_framework.network.model.ChatMessageDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply
import com.garvirix.framework.network.vm.BaseViewModel

class ButlerChatViewModel : BaseViewModel() {
    /**
     * Takes no request body. The success value is the reply's string data, passed as null if the
     * reply or its data is absent.
     */
    fun buyPower(
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.buyPower() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { result: Reply<String>? ->
                onSuccess(result?.data)
            }
        )
    }

    fun getChatMessage(
        body: ChatMessageBody,
        onSuccess: (ChatMessageDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.getChatMessage(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // Only the message reaches the caller, with a fixed fallback when none is
                    // given. The code argument is not forwarded.
                    onFail(error ?: "发生错误")
                }
            },
            { result: Reply<ChatMessageDto>? ->
                onSuccess(result?.data)
            }
        )
    }
}
