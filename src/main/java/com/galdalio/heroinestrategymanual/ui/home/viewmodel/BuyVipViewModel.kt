/*
 * Fetches the VIP package list and creates an order for a chosen package. Each request block,
 * error callback and success block goes to the inherited launchUIWithResult, and any showLoading
 * callback is passed through unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.CreateOrderBody
import com.galdalio.lib_framework.network.model.CreateOrderDto
import com.galdalio.lib_framework.network.model.VipPackageDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class BuyVipViewModel : BaseViewModel() {
    fun getVipPackageList(
        onSuccess: (VipPackageDto?) -> Unit,
        onFail: (error: String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(showLoading = showLoading, {
            ApiManager.api.getVipPackageList()
        }, object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                // The numeric code is dropped, and a null message is replaced with a fixed
                // fallback text, so onFail gets a non-null String.
                onFail.invoke(error ?: "发生错误")
            }
        }) {
            // With a null response, onSuccess receives null.
            onSuccess.invoke(it?.data)
        }
    }

    fun createOrder(
        packageId: String?,
        onSuccess: (CreateOrderDto?) -> Unit,
        onFail: (error: String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(showLoading = showLoading, {
            val body = CreateOrderBody()
            // A null packageId is set on the body as it is, without a check.
            body.packageID = packageId
            ApiManager.api.createOrder(body)
        }, object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                onFail.invoke(error ?: "发生错误")
            }
        }) {
            onSuccess.invoke(it?.data)
        }
    }
}
