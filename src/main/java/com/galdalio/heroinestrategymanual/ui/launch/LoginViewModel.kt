/*
 * Signs users in through a phone verification code or a WeChat code, and requests the verification
 * code itself. Each request goes through launchUIWithResult, with the caller's loading callback
 * and an error callback that passes on the server message. Both login flows then store the
 * returned token in AccountManager.shared, both in memory and in the cache, and only after that
 * call getPeriodInfo. onSuccess fires only once a non-null period state has been assigned to
 * theState.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import com.galdalio.lib_framework.network.model.LoginByWechatBody
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.LoginRes
import com.elvishew.xlog.XLog
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel
import java.util.TimeZone

/**
 * 登录相关业务VM：验证码、手机号登录、微信登录
 */
class LoginViewModel : BaseViewModel() {

    /**
     * Requests a verification code for the mobile number. onSuccess receives the reply's data
     * string, which may be null.
     */
    fun loginCode(
        code: String,
        mobile: String,
        onSuccess: (String?) -> Unit,
        onFail: ((String) -> Unit)? = null,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.loginCode(LoginCodeBody(code, mobile)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // A null error message is passed on as an empty string, so onFail always gets
                    // a non-null String.
                    onFail?.invoke(error ?: "")
                }
            },
        ) {
            // If the reply itself is null, neither onSuccess nor onFail is invoked.
            it?.let { reply -> onSuccess.invoke(reply.data) }
        }
    }

    /**
     * 手机号+验证码登录（登录成功后自动获取周期信息）
     */
    fun login(
        countryCode: String,
        mobile: String,
        code: String,
        inviteCode: String,
        onSuccess: (LoginRes) -> Unit,
        onFail: ((String) -> Unit)? = null,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        AccountManager.shared.getUDID()
        launchUIWithResult(
            showLoading,
            {
                // rawOffset is in milliseconds, so this gives whole seconds. For UTC+8 it is
                // 28,800,000 / 1000 = 28800. It ignores daylight-saving time.
                val d = TimeZone.getDefault().rawOffset / 1000  // 偏移秒
                ApiManager.api.login(
                    LoginBody(
                        AccountManager.shared.pushToken,
                        countryCode,
                        mobile,
                        code,
                        d,
                        inviteCode,
                    )
                )
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail?.invoke(error ?: "")
                }
            },
        ) {
            // If data or token is null, no callback runs at all, so the caller's loading or
            // waiting state is never resolved here.
            it?.data?.run {
                token?.let { token ->
                    // 设置内存token（用于当前会话）
                    AccountManager.shared.memoryToken = token
                    
                    // 缓存token到MMKV（持久化）
                    val cacheSuccess = AccountManager.shared.cacheToken(token)
                    // A cache failure is only logged. The memory token is already set, so the flow
                    // carries on with it.
                    if (!cacheSuccess) {
                        XLog.e("手机号登录：Token缓存失败，但继续流程")
                    }
                    
                    // 登录成功后获取周期信息
                    getPeriodInfo { periodState ->
                        if (periodState != null) {
                            // theState is set before onSuccess, so the success handler can read
                            // the period state.
                            theState = periodState
                            XLog.i("手机号登录成功: periodState=$periodState")
                            onSuccess.invoke(this)
                        } else {
                            XLog.e("手机号登录：获取周期信息失败")
                            // At this point the token has already been stored in memory and the
                            // cache, and it is not cleared on this failure.
                            onFail?.invoke("获取用户信息失败，请重试")
                        }
                    }
                }
            }
        }
    }

    /**
     * 微信一键登录
     */
    fun loginByWxChat(
        code: String,
        deviceToken: String?,
        onSuccess: (LoginRes) -> Unit,
        onFail: ((String) -> Unit)? = null,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(
            showLoading,
            {
                // Same seconds-based offset as in login, sent with the WeChat code and the
                // optional device token.
                val d = TimeZone.getDefault().rawOffset / 1000  // 偏移秒
                ApiManager.api.loginByWechat(LoginByWechatBody(code, deviceToken, d))
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail?.invoke(error ?: "")
                }
            },
        ) {
            // As in login, a null data or token ends the flow silently.
            it?.data?.run {
                token?.let { token ->
                    XLog.i("微信登录成功，已获取到token")
                    
                    // 先缓存token到MMKV，确保持久化
                    val cacheSuccess = AccountManager.shared.cacheToken(token)
                    
                    // 同时更新内存token，确保当前会话可用
                    AccountManager.shared.memoryToken = token
                    
                    // Here the token is cached before the memory token is set, which is the
                    // reverse of the order in login. Both writes still happen before
                    // getPeriodInfo.
                    if (!cacheSuccess) {
                        XLog.e("⚠️ 微信登录：Token缓存到MMKV失败！仅保存在内存中，App重启后会丢失")
                    } else {
                        XLog.i("✓ 微信登录：Token已成功保存到MMKV")
                    }
                    
                    // 登录成功后获取周期信息
                    getPeriodInfo { periodState ->
                        if (periodState != null) {
                            theState = periodState
                            XLog.i("微信登录成功: periodState=$periodState")
                            onSuccess.invoke(this)
                        } else {
                            XLog.e("微信登录：获取周期信息失败，但token已保存")
                            onFail?.invoke("获取用户信息失败，请重试")
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取周期信息（返回回调）
     * 返回：周期状态值，失败时为null
     */
    fun getPeriodInfo(onResult: (Int?) -> Unit) {
        // A null loading callback is passed, so this request never toggles the caller's loading
        // indicator.
        launchUIWithResult(
            null,
            { ApiManager.api.getPeriodInfo() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    XLog.e("获取周期信息失败: code=$code, error=$error")
                    onResult.invoke(null)
                }
            },
        ) { reply ->
            XLog.w("login periodInfo:${reply?.data?.periodState}")
            // A null reply leaves onResult uncalled, so a pending login never reaches onSuccess or
            // onFail.
            reply?.run {
                // A missing data or periodState becomes 0. This means a successful reply always
                // yields a non-null state, and only the error callback reports null.
                val state = data?.periodState ?: 0
                XLog.i("获取周期信息成功: periodState=$state")
                onResult.invoke(state)
            }
        }
    }
}
