package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.QrRes
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * 设置页VM：客服二维码（购买会员后领取奖励用）
 */
class SettingsViewModel : BaseViewModel() {

    fun requestQr(onSuccess: (QrRes) -> Unit, onFail: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        launchUIWithResult(showLoading, { ApiManager.api.getQr() }, object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                onFail(error ?: "发生错误")
            }
        }) { it?.data?.let(onSuccess) }
}
