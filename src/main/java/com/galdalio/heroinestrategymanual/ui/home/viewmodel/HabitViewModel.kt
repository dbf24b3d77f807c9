/*
 * Fetches the habit list through the shared API client and passes either the unwrapped payload or
 * the error code and message to the caller's callbacks.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.HabitDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class HabitViewModel : BaseViewModel() {
    fun habitList(
        onSuccess: (HabitDto?) -> Unit,
        onFail: (code: Int, msg: String?) -> Unit,
        showLoading: ((Boolean)->Unit)? = null
    ) {
        // A null error message becomes a fixed fallback, and a null response reaches onSuccess as
        // null through dto?.data.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.habitList() },
            IApiErrorCallback { code, msg -> onFail(code, msg ?: "发生错误") },
            { dto -> onSuccess(dto?.data) }
        )
    }

}
