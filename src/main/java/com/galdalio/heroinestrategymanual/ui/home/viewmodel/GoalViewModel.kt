/*
 * Exposes one call that sends a ChangeTargetBody to the changeTarget API and reports the result
 * through callbacks rather than observable state.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.ChangeTargetBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class GoalViewModel : BaseViewModel() {
    fun changeTarget(
        body: ChangeTargetBody,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // showLoading is only forwarded, and with its null default no loading callback reaches
        // launchUIWithResult. onFail always gets a non-null string.
        launchUIWithResult(
            showLoading     = showLoading,
            { ApiManager.api.changeTarget(body) },
            IApiErrorCallback { _, msg -> onFail(msg ?: "发生错误") },
            { reply ->
                onSuccess(reply?.data)
            }
        )
    }
}
