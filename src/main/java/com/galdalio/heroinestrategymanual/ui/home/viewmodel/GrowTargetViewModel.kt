/*
 * Wraps five growth-target requests for the screen, each built the same way around
 * launchUIWithResult. The request lambda calls the matching ApiManager endpoint with the caller's
 * body, and the optional showLoading callback is passed straight through. A success response has
 * its data field unwrapped, so onSuccess may get null when the response or its data is null. An
 * error is reduced to a message string for onFail. The class declares no fields of its own, so
 * these methods share no state and can be called in any order.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.EndConditionsDto
import com.galdalio.lib_framework.network.model.GetAllAchievementTargetsBody
import com.galdalio.lib_framework.network.model.GetAllAchievementTargetsResp
import com.galdalio.lib_framework.network.model.GetAvatarLevelConditionsBody
import com.galdalio.lib_framework.network.model.GetCanUnlockAchievementTargetsBody
import com.galdalio.lib_framework.network.model.GetCanUnlockAchievementTargetsResp
import com.galdalio.lib_framework.network.model.GrowTargetBody
import com.galdalio.lib_framework.network.model.GrowTargetResp
import com.galdalio.lib_framework.network.model.UnlockGrowTargetBody
import com.galdalio.lib_framework.network.model.UnlockGrowTargetResp
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * 培养目标/角色组建 ViewModel
 * 
 */
class GrowTargetViewModel : BaseViewModel() {
    
    /**
     * 获取角色列表（培养目标列表）
     */
    fun getRoleList(
        body: GrowTargetBody,
        onSuccess: (GrowTargetResp?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // showLoading is passed as given, so when the caller leaves out the argument its null
        // default goes through.
        launchUIWithResult(
            showLoading,
            {
                // The body goes to the endpoint unchanged; this lambda only yields the response
                // whose data field the success handler reads.
                ApiManager.api.getRoleList(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The numeric code is dropped here. A null message becomes the fixed fallback
                    // text, so onFail always receives a non-null string.
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { res ->
                onSuccess(res?.data)
            }
        )
    }
    
    /**
     * 解锁培养目标
     */
    fun unlockGrowTarget(
        body: UnlockGrowTargetBody,
        onSuccess: (UnlockGrowTargetResp?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // Same flow as getRoleList, sending an UnlockGrowTargetBody and delivering an
        // UnlockGrowTargetResp.
        launchUIWithResult(
            showLoading,
            {
                ApiManager.api.unlockGrowTarget(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // Callers see only the message text, so they cannot tell failures apart by
                    // code.
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { res ->
                onSuccess(res?.data)
            }
        )
    }
    
    /**
     * 获取可以解锁的养成目标列表
     */
    fun getCanUnlockAchievementTargets(
        body: GetCanUnlockAchievementTargetsBody,
        onSuccess: (GetCanUnlockAchievementTargetsResp?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // Same flow again: only the endpoint and the body and response types differ.
        launchUIWithResult(
            showLoading,
            {
                ApiManager.api.getCanUnlockAchievementTargets(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { res ->
                onSuccess(res?.data)
            }
        )
    }
    
    /**
     * 获取特定等级角色的发放条件
     */
    fun getAvatarLevelConditions(
        body: GetAvatarLevelConditionsBody,
        onSuccess: (List<EndConditionsDto>?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            {
                // This response's data is a list of EndConditionsDto rather than a single object.
                // A missing response or missing data reaches onSuccess as null, not as an empty
                // list.
                ApiManager.api.getAvatarLevelConditions(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { res ->
                onSuccess(res?.data)
            }
        )
    }
    
    /**
     * 获取角色全部等级列表（成就表）
     */
    fun getAllAchievementTargets(
        body: GetAllAchievementTargetsBody,
        onSuccess: (GetAllAchievementTargetsResp?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            {
                // The endpoint and types differ, but the wrapping matches the other four methods.
                ApiManager.api.getAllAchievementTargets(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // Same fallback as the other handlers: a null message becomes the fixed text.
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { res ->
                onSuccess(res?.data)
            }
        )
    }
}
