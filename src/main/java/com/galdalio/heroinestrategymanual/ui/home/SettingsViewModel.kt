/*
 * Wraps the settings screen's requests: the QR/config reply, account removal, starting and ending
 * period mode, and the unread message count. Every public method goes through request, which runs
 * the Api call in launchUIWithResult, reports loading through the optional showLoading, and passes
 * the reply's data on.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.QrRes
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * 设置页VM：客服二维码、注销账号、例假模式、未读消息
 */
class SettingsViewModel : BaseViewModel() {

    /**
     * A null data never reaches onSuccess, so a reply without QR data ends silently.
     */
    fun requestQr(onSuccess: (QrRes) -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request(showLoading, onFail, { ApiManager.api.getQr() }) { it?.let(onSuccess) }

    fun removeAccount(onSuccess: () -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request(showLoading, onFail, { ApiManager.api.removeAccount() }) { onSuccess() }

    fun startMenstruation(onSuccess: () -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request(showLoading, onFail, { ApiManager.api.startMenstruation() }) { onSuccess() }

    fun endMenstruation(onSuccess: () -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request(showLoading, onFail, { ApiManager.api.endMenstruation() }) { onSuccess() }

    /**
     * The count is passed as is, so the caller gets null when the reply has none.
     */
    fun getUnreadMessage(onSuccess: (Int?) -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request(showLoading, onFail, { ApiManager.api.unReadMessage() }, onSuccess)

    private fun <T> request(
        showLoading: ((Boolean) -> Unit)?,
        onFail: (String) -> Unit,
        api: suspend () -> Reply<T>,
        onSuccess: (T?) -> Unit
    ) {
        // A null result is forwarded as null data rather than skipped.
        launchUIWithResult(showLoading, api, object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                // A failure with no message gives the caller an empty string.
                onFail(error ?: "")
            }
        }) { onSuccess(it?.data) }
    }
}
