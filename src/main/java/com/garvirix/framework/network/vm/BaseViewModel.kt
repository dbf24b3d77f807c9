/*
 * Base for view models that run one suspend request with a loading callback around it and route
 * the result to success or error callbacks. The work runs on viewModelScope, so it is cancelled
 * when the view model is cleared and the callbacks run on the main thread.
 */
package com.garvirix.framework.network.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.model.AIErrorCode
import com.garvirix.framework.network.model.Reply
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Runs [block] on viewModelScope with [showLoading] true around it. A Reply with code 0 goes to
     * [onSuccess]; a failed Reply gives its code and message to [onError], an exception gives
     * AIErrorCode.FAIL and its message.
     */
    fun <T> launchUIWithResult(
        showLoading: ((Boolean) -> Unit?)?,
        block: suspend () -> Reply<T>,
        onError: IApiErrorCallback,
        onSuccess: (Reply<T>?) -> Unit
    ) {
        viewModelScope.launch {
            showLoading?.invoke(true)
            try {
                val reply = block()
                // An exception thrown by onSuccess or onError here also lands in the catch below
                // and is reported through onError as FAIL.
                if (reply.isSuccess()) onSuccess(reply) else onError.onError(reply.code, reply.message)
            } catch (e: Exception) {
                onError.onError(AIErrorCode.FAIL, e.message)
            } finally {
                // finally turns loading off on success, error and cancellation alike.
                showLoading?.invoke(false)
            }
        }
    }
}
