/*
 * Wraps five topic-page network calls: topic detail, the comment list, deleting a comment, adding
 * a comment and deleting the topic. Each method hands the inherited launchUIWithResult a request
 * block that calls ApiManager.api, an IApiErrorCallback and a success lambda. Results go back only
 * through the caller's lambdas and are never stored here. The two fetches return the response's
 * data, and the three changes return its message. Null error text is replaced with a fixed
 * fallback, and only getTopicDetail passes the error code on.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.AddCommentBody
import com.galdalio.lib_framework.network.model.CommentBody
import com.galdalio.lib_framework.network.model.TopicCommentListBody
import com.galdalio.lib_framework.network.model.TopicCommentListEntity
import com.galdalio.lib_framework.network.model.TopicDetailBody
import com.galdalio.lib_framework.network.model.TopicEntity
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * Holds no fields, so the methods share no state and can be called in any order.
 */
class TopicDetailViewModel : BaseViewModel() {

    /**
     * 获取文章详情
     */
    fun getTopicDetail(
        topicId: String?,
        onSuccess: (TopicEntity?) -> Unit,
        onFail: (Int, String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // The optional showLoading is passed through unchanged, and the unnamed request block must
        // stay in the second position among the named arguments.
        launchUIWithResult(
            showLoading = showLoading,
            {
                // A null topicId is wrapped as is, and deleteTopic reuses the same TopicDetailBody
                // type.
                ApiManager.api.getTopicDetail(TopicDetailBody(topicId))
            },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // Unlike the other four methods, this one forwards the numeric code so the
                    // caller can branch on it.
                    onFail(code, error?:"发生错误")
                }
            },

            onSuccess = { result ->
                onSuccess(result?.data)
            }
        )
    }

    /**
     * 获取评论列表
     */
    fun getTopicCommentList(
        body: TopicCommentListBody,
        onSuccess: (TopicCommentListEntity?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            {
                // The caller builds the whole request body, so any paging or filtering comes from
                // TopicCommentListBody.
                ApiManager.api.getTopicCommentList(body)
            },
            onError = object :IApiErrorCallback{
                override fun onError(code: Int, error: String?) {
                    // The code is dropped here, and onFail receives only text, or the fallback
                    // when the server sends none.
                    onFail(error?:"发生错误")
                }

            },
            onSuccess = { result ->
                onSuccess(result?.data)
            }
        )
    }

    /**
     * 删除评论
     */
    fun deleteComment(
        commentId: String?,
        onSuccess: (String?) -> Unit,
        onFail: (String?) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            {
                // On success the caller gets result?.message rather than data, and it may be null.
                ApiManager.api.deleteComment(CommentBody(commentId))
            },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error?:"发生错误")
                }
            },
            onSuccess = { result ->
                onSuccess(result?.message)
            }
        )
    }

    /**
     * 添加评论
     */
    fun addComment(
        addCommentBody: AddCommentBody,
        onSuccess: (String?) -> Unit,
        onFail: (String?) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            {
                // The body is sent exactly as received, and success reports the response message.
                ApiManager.api.addComment(addCommentBody)
            },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error?:"发生错误")
                }
            },
            onSuccess = { result ->
                onSuccess(result?.message)
            }
        )
    }

    /**
     * 删除文章
     */
    fun deleteTopic(
        topicId: String?,
        onSuccess: (String?) -> Unit,
        onFail: (String?) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            {
                // Success yields the server's message, not the deleted topic.
                ApiManager.api.deleteTopic(TopicDetailBody(topicId))
            },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error?:"发生错误")
                }
            },
            onSuccess = { result ->
                onSuccess(result?.message)
            }
        )
    }

}
