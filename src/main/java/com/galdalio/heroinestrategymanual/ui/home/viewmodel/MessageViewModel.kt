/*
 * Wraps two message API calls for UI callers: fetching a message list for a TopicBody and reading
 * one message by id. Each method passes four things to BaseViewModel's launchUIWithResult: the
 * optional showLoading callback, a request lambda on ApiManager.api, an error callback and a
 * success handler. On success the caller gets the reply's data, which may be null. On failure the
 * caller gets a non-null String.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.MessageDto
import com.galdalio.lib_framework.network.model.ReadMessageBody
import com.galdalio.lib_framework.network.model.TopicBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class MessageViewModel : BaseViewModel() {

    fun getMessageList(
        body: TopicBody,
        onSuccess: (MessageDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.getMessageList(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The numeric code is dropped, and a null error text is replaced by a fixed
                    // fallback, so onFail always receives a non-null String.
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { reply ->
                onSuccess(reply?.data)
            }
        )
    }

    /**
     * onSuccess receives reply?.data, so it gets null when either the reply or its data is null.
     */
    fun readMessage(
        messageId: String?,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.readMessage(ReadMessageBody(messageId)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { reply ->
                onSuccess(reply?.data)
            }
        )
    }
}
