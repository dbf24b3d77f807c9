/*
 * Wraps topic list and topic action requests in callback-style methods that keep no state between
 * calls. Each method passes three things to launchUIWithResult, which it inherits from
 * BaseViewModel: a lambda making one ApiManager.api call, an IApiErrorCallback, and a handler for
 * the response. List requests take a TopicBody and forward the response's data, a nullable
 * TopicDto. Single-topic actions wrap the topic id in a TopicDetailBody and forward the response's
 * message. Failures reach onFail as a non-null string.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.TopicBody
import com.galdalio.lib_framework.network.model.TopicDetailBody
import com.galdalio.lib_framework.network.model.TopicDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class PlazaViewModel : BaseViewModel() {
    /**
     * The optional showLoading goes straight to launchUIWithResult, so the default null means no
     * loading callback is supplied. Because response is read with a safe call, a null response
     * still reaches onSuccess, as a null argument.
     */
    fun getHotTopicList(
        body: TopicBody,
        onSuccess: (data: TopicDto?) -> Unit,
        onFail: (errorMessage: String) -> Unit,
        showLoading: ((isLoading: Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(showLoading,
            { ApiManager.api.getHotTopicList(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The error code is ignored. When the error text is null, the fixed fallback
                    // string is sent instead, so onFail always receives a non-null message.
                    onFail(error ?: "发生错误")
                }
            }) { response ->
            onSuccess(response?.data)
        }
    }

    /**
     * Same flow as getHotTopicList, except the TopicBody is sent to api.getMyTopicList.
     */
    fun getMyTopicList(
        body: TopicBody,
        onSuccess: (data: TopicDto?) -> Unit,
        onFail: (errorMessage: String) -> Unit,
        showLoading: ((isLoading: Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(showLoading,
            { ApiManager.api.getMyTopicList(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            }) { response ->
            onSuccess(response?.data)
        }
    }

    /**
     * Same flow as getHotTopicList, except the TopicBody is sent to api.getNewTopicList.
     */
    fun getNewTopicList(
        body: TopicBody,
        onSuccess: (data: TopicDto?) -> Unit,
        onFail: (errorMessage: String) -> Unit,
        showLoading: ((isLoading: Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(showLoading,
            { ApiManager.api.getNewTopicList(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            }) { response ->
            onSuccess(response?.data)
        }
    }


    /**
     * A null topicId is wrapped in TopicDetailBody unchecked. onSuccess receives the response's
     * message rather than its data, and the request goes to api.cancelStart.
     */
    fun cancelStar(
        topicId: String?,
        onSuccess: (message: String?) -> Unit,
        onFail: (errorMessage: String) -> Unit,
        showLoading: ((isLoading: Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(showLoading,
            { ApiManager.api.cancelStart(TopicDetailBody(topicId)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            }) { response ->
            onSuccess(response?.message)
        }
    }

    /**
     * Mirrors cancelStar, including the unchecked topicId and the message-only result, but calls
     * api.addStart.
     */
    fun addStar(
        topicId: String?,
        onSuccess: (message: String?) -> Unit,
        onFail: (errorMessage: String) -> Unit,
        showLoading: ((isLoading: Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(showLoading,
            { ApiManager.api.addStart(TopicDetailBody(topicId)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            }) { response ->
            onSuccess(response?.message)
        }
    }


    /**
     * Same single-topic flow as cancelStar, calling api.hideTopic. Only the message is passed
     * back.
     */
    fun hideTopic(
        topicId: String?,
        onSuccess: (message: String?) -> Unit,
        onFail: (errorMessage: String) -> Unit,
        showLoading: ((isLoading: Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(showLoading,
            { ApiManager.api.hideTopic(TopicDetailBody(topicId)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            }) { response ->
            onSuccess(response?.message)
        }
    }

    /**
     * Same single-topic flow as cancelStar, calling api.publishTopic. Like the other actions, it
     * returns the server's message and no topic data.
     */
    fun publishTopic(
        topicId: String?,
        onSuccess: (message: String?) -> Unit,
        onFail: (errorMessage: String) -> Unit,
        showLoading: ((isLoading: Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(showLoading,
            { ApiManager.api.publishTopic(TopicDetailBody(topicId)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            }) { response ->
            onSuccess(response?.message)
        }
    }
}
