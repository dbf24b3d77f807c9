/*
 * Sends the account-removal request through the inherited launchUIWithResult. The reply's content
 * is dropped and onSuccess gets Unit. On failure onFail gets the error text, or a fixed fallback
 * message when that text is null.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class UserInfoViewModel : BaseViewModel() {

    fun removeAccount(
        onSuccess: (Unit) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.removeAccount() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { _ -> onSuccess(Unit) }
        )
    }
}
