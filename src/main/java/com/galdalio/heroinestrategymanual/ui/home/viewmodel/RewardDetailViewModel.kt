/*
 * Sends reward updates, exchanges and deletions to the server for a reward detail screen, with one
 * method per action. Each method hands launchUIWithResult three things: the optional loading
 * callback, a block that makes the API call, and an error callback. The error callback drops the
 * error code and replaces a null message with a fixed fallback string before calling onFail. On
 * success, only the response's data field reaches onSuccess, and it may be null.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.AddCustomRewardBody
import com.galdalio.lib_framework.network.model.DeleteTaskBody
import com.galdalio.lib_framework.network.model.ExchangeRewardBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class RewardDetailViewModel : BaseViewModel() {
    /**
     * The caller builds the whole request body, and it is passed through unchanged.
     */
    fun updateCustomReward(
        body: AddCustomRewardBody,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) = launchUIWithResult(
        showLoading = showLoading,
        block = {
            ApiManager.api.updateCustomReward(
                addCustomRewardBody = body
            )
        },
        object : IApiErrorCallback {
            // Only the message reaches onFail, so callers cannot tell errors apart by code.
            override fun onError(code: Int, error: String?) {
                onFail(error ?: "发生错误")
            }
        },
        { value ->
            onSuccess(value?.data)
        }
    )

    /**
     * A null rewardId is not replaced here; it goes into the body as null.
     */
    fun exchangeReward(
        rewardId: String?,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) = launchUIWithResult(
        showLoading = showLoading,
        block = {
            ApiManager.api.exchangeReward(
                exchangeRewardBody = ExchangeRewardBody(
                    rewardID = rewardId
                )
            )
        },
        object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                onFail(error ?: "发生错误")
            }
        },
        { value ->
            onSuccess(value?.data)
        }
    )

    /**
     * orEmpty turns a null id into an empty string, so the body's id is never null. The request
     * reuses the task deletion body type.
     */
    fun deleteCustomReward(
        id: String?,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) = launchUIWithResult(
        showLoading = showLoading,
        block = {
            ApiManager.api.deleteCustomReward(
                deleteTaskBody = DeleteTaskBody(
                    id = id.orEmpty()
                )
            )
        },
        object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                onFail(error ?: "发生错误")
            }
        },
        { value ->
            onSuccess(value?.data)
        }
    )
}
