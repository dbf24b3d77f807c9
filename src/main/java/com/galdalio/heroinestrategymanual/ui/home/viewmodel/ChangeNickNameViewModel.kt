/*
 * Sends a new nickname through the inherited launchUIWithResult and reports the outcome via
 * onSuccess or onFail, passing showLoading through unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.ChangeNickNameBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class ChangeNickNameViewModel : BaseViewModel() {
    fun saveNickName(
        nickName: String,
        onSuccess: (nickName: String?) -> Unit,
        onFail: (error: String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(showLoading = showLoading, {
            ApiManager.api.saveNickName(ChangeNickNameBody(nickName))
        }, object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                // The error code is ignored, and a null message falls back to a fixed text.
                onFail.invoke(error ?: "发生错误")
            }
        }) {
            // Passes on the response's data, which is null when the response itself is null.
            onSuccess.invoke(it?.data)
        }
    }
}
