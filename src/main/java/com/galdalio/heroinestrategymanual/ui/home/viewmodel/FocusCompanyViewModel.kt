/*
 * Wraps the start and end focus-session API calls for the UI. Each method hands BaseViewModel's
 * launchUIWithResult a request lambda, an error callback and a success lambda, and turns the
 * outcome into plain callbacks.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.StartAttentionBody
import com.galdalio.lib_framework.network.model.StartAttentionDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class FocusCompanyViewModel : BaseViewModel() {

    fun startAttention(
        body: StartAttentionBody,
        onSuccess: (StartAttentionDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // A missing error message is replaced by a fixed fallback text, so onFail always receives
        // a string. onSuccess gets null whenever either the reply or its data is null.
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.startAttention(body) },
            IApiErrorCallback { _, msg -> onFail(msg ?: "发生错误") },
            { reply -> onSuccess(reply?.data) }
        )
    }

    fun endAttention(onSuccess: (String?) -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.endAttention() },
            IApiErrorCallback { _, msg -> onFail(msg ?: "发生错误") },
            { reply -> onSuccess(reply?.data) }
        )
    }
}
