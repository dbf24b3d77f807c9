/*
 * Wraps three server calls in one pattern: each method hands its request lambda, an optional
 * loading callback and an error callback to the inherited launchUIWithResult helper, then passes
 * only the reply's data field to the caller's onSuccess. Failures reach onFail as a plain string,
 * never null. The methods share no state, so they can be called in any order.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.BuyMaterialSizeDto
import com.galdalio.lib_framework.network.model.CancelMaterialBody
import com.galdalio.lib_framework.network.model.MaterialListBody
import com.galdalio.lib_framework.network.model.MaterialListDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class FavoriteViewModel : BaseViewModel() {
    /**
     * Fetches the material list for the given body; onSuccess may receive null when the reply or
     * its data is null.
     */
    fun getMaterialList(
        body: MaterialListBody,
        onSuccess: (MaterialListDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.getMaterialList(body) },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The error code is dropped; a null message becomes a fixed fallback text so
                    // onFail always gets a non-null string.
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { reply -> onSuccess(reply?.data) }
        )
    }

    fun cancelMaterial(
        body: CancelMaterialBody,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.cancelMaterial(body) },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { reply -> onSuccess(reply?.data) }
        )
    }

    /**
     * Takes no body; the request is sent with no arguments.
     */
    fun buyMaterialSize(
        onSuccess: (BuyMaterialSizeDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            { ApiManager.api.buyMaterialSize() },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { reply -> onSuccess(reply?.data) }
        )
    }
}
