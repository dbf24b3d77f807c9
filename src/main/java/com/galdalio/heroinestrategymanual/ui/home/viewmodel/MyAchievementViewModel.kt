/*
 * Fetches achievement data and a DanMa list for UI callers, neither request taking input from the
 * caller. Both methods route through BaseViewModel's launchUIWithResult with an optional
 * showLoading callback, a request on ApiManager.api and an error callback. Their success handlers
 * unwrap the reply's possibly-null data before invoking the caller's onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.DanMaDto
import com.galdalio.lib_framework.network.model.MyAchievementDto
import com.galdalio.lib_framework.network.model.TopicBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class MyAchievementViewModel : BaseViewModel() {

    fun getMyAchievement(
        onSuccess: (MyAchievementDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.getMyAchievement() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // Only the error text reaches onFail, with the code ignored, and null text
                    // becomes the fixed fallback message.
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { reply ->
                onSuccess(reply?.data)
            }
        )
    }

    /**
     * Callers must handle a null DanMaDto, because onSuccess receives reply?.data.
     */
    fun getDanMaList(
        onSuccess: (DanMaDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.getDanMaList(TopicBody(1, 20)) },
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
