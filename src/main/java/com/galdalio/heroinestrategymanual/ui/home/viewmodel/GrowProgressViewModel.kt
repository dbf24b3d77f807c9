/*
 * Fetches growth progress without a request body and passes either the reply's data or the error
 * text to the caller's callbacks.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.GrowProgressResp
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * 成长进度
 */
class GrowProgressViewModel : BaseViewModel() {

    fun getGrowProgress(
        onSuccess: (GrowProgressResp?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // A null reply and a reply with null data both reach onSuccess as null. A null error
        // message becomes a fixed fallback before onFail runs.
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.getGrowProgress() },
            IApiErrorCallback { _, msg -> onFail(msg ?: "发生错误") },
            { reply -> onSuccess(reply?.data) }
        )
    }
}
