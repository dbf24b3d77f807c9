/*
 * Wraps two share-related API calls: sending a DanMaBody to get the share-success list, and
 * fetching share info. Each unwraps the response payload for onSuccess and reports only the
 * message on failure.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.DanMaBody
import com.galdalio.lib_framework.network.model.ShareInfoDto
import com.galdalio.lib_framework.network.model.ShareSuccessDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class InviteFriendViewModel : BaseViewModel() {
    fun shareSuccessList(
        danMaBody:DanMaBody,
        onSuccess: (ShareSuccessDto?) -> Unit,
        onFail: (msg: String?) -> Unit,
        showLoading: ((Boolean)->Unit)? = null
    ) {
        // The error code is dropped here, and a null message is replaced by a fixed fallback
        // before onFail runs.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.shareSuccessList(danMaBody) },
            IApiErrorCallback { _, msg -> onFail(msg ?: "发生错误") },
            { dto -> onSuccess(dto?.data) }
        )
    }
    fun getShareInfo(
        onSuccess: (ShareInfoDto?) -> Unit,
        onFail: (msg: String?) -> Unit,
        showLoading: ((Boolean)->Unit)? = null
    ) {
        // Same flow as shareSuccessList but with no request body; showLoading defaults to null.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.getShareInfo() },
            IApiErrorCallback { _, msg -> onFail(msg ?: "发生错误") },
            { dto -> onSuccess(dto?.data) }
        )
    }
}
