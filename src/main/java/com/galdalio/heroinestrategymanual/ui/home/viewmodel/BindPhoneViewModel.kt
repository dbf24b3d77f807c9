/*
 * Binds a phone number or logs in by WeChat through ApiManager, then asks for period info to
 * decide where the returned token is kept. Both flows run through launchUIWithResult with an
 * optional loading callback; when a reply carries data and a non-null token, memoryToken is set
 * first, then getPeriodInfo runs and its state is stored on the LoginRes. State 2 caches the token
 * and clears memoryToken, any other state keeps it in memory, and onSuccess fires only after that
 * step. A reply without data or token calls neither onSuccess nor onFail.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.BindPhoneBody
import com.galdalio.lib_framework.network.model.LoginByWechatBody
import com.galdalio.lib_framework.network.model.LoginRes
import com.elvishew.xlog.XLog
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel
import java.util.TimeZone

class BindPhoneViewModel :BaseViewModel() {
    fun bindPhone(
        countryCode: String,
        mobile: String,
        code: String,
        merge: Int,
        onSuccess: (LoginRes) -> Unit,
        onFail: ((Int, String) -> Unit)? = null,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        AccountManager.shared.getUDID()
        launchUIWithResult(
            showLoading,
            {
                ApiManager.api.bindPhone(BindPhoneBody(countryCode, mobile, code, merge))
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // A null error message reaches onFail as an empty string, with the server code
                    // passed alongside.
                    onFail?.invoke(code, error ?: "")
                }
            },
            { reply ->
                reply?.data?.let { loginRes ->
                    loginRes.token?.let { token ->
                        AccountManager.shared.memoryToken = token
                        // memoryToken already holds the new token while this period request runs,
                        // and onSuccess waits on its result.
                        getPeriodInfo { state ->
                            loginRes.theState = state
                            // State 2: the token is cached and not kept in memory
                            if (state == 2) {
                                AccountManager.shared.cacheToken(token)
                                AccountManager.shared.memoryToken = ""
                            } else {
                                AccountManager.shared.memoryToken = token
                            }
                            onSuccess(loginRes)
                        }
                    }
                }
            }
        )
    }
    fun loginByWxChat(
        code: String,
        deviceToken: String?,
        onSuccess: (LoginRes) -> Unit,
        onFail: ((String) -> Unit)? = null,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            {
                // Raw offset of the default time zone, in seconds
                val timezone = (TimeZone.getDefault().rawOffset / 1000)
                // The raw offset ignores daylight saving and integer division truncates; for
                // UTC+8, 28800000 ms becomes 28800.
                ApiManager.api.loginByWechat(LoginByWechatBody(code, deviceToken, timezone))
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // Unlike bindPhone, only the message is passed on and the error code is
                    // dropped.
                    onFail?.invoke(error ?: "")
                }
            },
            { reply ->
                reply?.data?.let { loginRes ->
                    loginRes.token?.let { token ->
                        AccountManager.shared.memoryToken = token
                        getPeriodInfo { state ->
                            loginRes.theState = state
                            if (state == 2) {
                                AccountManager.shared.cacheToken(token)
                                AccountManager.shared.memoryToken = ""
                            } else {
                                AccountManager.shared.memoryToken = token
                            }
                            onSuccess(loginRes)
                        }
                    }
                }
            }
        )
    }
    /**
     * Reduces the period reply to 1 or 2: any request error gives 1, periodState 2 gives 2, and
     * any other value, or null data, gives 1.
     */
    fun getPeriodInfo(onResult: (state: Int) -> Unit) {
        launchUIWithResult(
            null,
            { ApiManager.api.getPeriodInfo() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onResult(1)
                }
            },
            { reply ->
                XLog.w("login periodInfo:${reply?.data?.periodState}")
                // If the reply itself is null, onResult is never called, so the caller's onSuccess
                // never runs either.
                reply?.let {
                    if (it.data?.periodState == 2) {
                        onResult(2)
                    } else {
                        onResult(1)
                    }
                }
            }
        )
    }
}
