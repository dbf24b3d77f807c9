/*
 * Reads and updates the user's message settings through the inherited launchUIWithResult. Each
 * method passes it an optional loading callback, a request lambda, an error callback and a reply
 * handler. On success only the reply's data, which may be null, reaches onSuccess; on failure
 * onFail gets a message. No state is kept between calls.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.MessageSettingDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class SystemMessageSettingViewModel : BaseViewModel() {

    fun getMessageSetting(
        onSuccess: (MessageSettingDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.getMessageSetting() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // A null error text is swapped for a fixed fallback message, so onFail always
                    // gets a non-null string.
                    onFail(error ?: "发生错误")
                }
            },
            { reply -> onSuccess(reply?.data) }
        )
    }

    fun updateMessageSetting(
        body: MessageSettingDto,
        onSuccess: (MessageSettingDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.updateMessageSetting(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { reply -> onSuccess(reply?.data) }
        )
    }
}
