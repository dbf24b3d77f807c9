/*
 * Wraps three reward API calls (list, add custom reward, extend) for UI callers, holding no state
 * of its own. Each method hands its request to BaseViewModel's launchUIWithResult, along with an
 * optional loading toggle, an error callback and a success lambda. Results reach callers as the
 * response's data field, which may be null. Failures reach callers as a message that is never
 * null.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.AddCustomRewardBody
import com.galdalio.lib_framework.network.model.ExtendRewardDto
import com.galdalio.lib_framework.network.model.RewardListDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * 奖励列表 ViewModel
 */
class RewardListViewModel : BaseViewModel() {

    /**
     * 获取奖励列表
     */
    fun getRewardList(
        onSuccess: (RewardListDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // The error callback and success lambda follow the named arguments positionally, so their
        // order must match launchUIWithResult's parameters.
        launchUIWithResult(
            showLoading = showLoading,
            block = { ApiManager.api.getRewardList() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The error code is discarded, and a null message is replaced by a fixed
                    // fallback text.
                    onFail(error ?: "发生错误")
                }
            },
            { onSuccess(it?.data) }
        )
    }

    /**
     * 添加自定义奖励
     */
    fun addCustomReward(
        body: AddCustomRewardBody,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // onSuccess gets null when either the response or its data is null.
        launchUIWithResult(
            showLoading = showLoading,
            block = { ApiManager.api.addCustomReward(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { onSuccess(it?.data) }
        )
    }

    /**
     * Requests a reward extension with no body, using the same callback contract as the two
     * methods above.
     */
    fun extendReward(
        onSuccess: (ExtendRewardDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ){
        launchUIWithResult(
            showLoading = showLoading,
            block = { ApiManager.api.extendReward() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { onSuccess(it?.data) }
        )
    }
}
