/*
 * Wraps three welfare API calls (box list, box opening, sign-in) for UI callers. Each method
 * builds a request body and hands it, with the optional loading callback, to the inherited
 * launchUIWithResult. It passes the response's data field to onSuccess and sends errors to onFail,
 * using a fallback message when the error has none. The methods share no state, so they can be
 * called in any order.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.BoxesDto
import com.galdalio.lib_framework.network.model.BoxesReqBody
import com.galdalio.lib_framework.network.model.OpenBoxDto
import com.galdalio.lib_framework.network.model.OpenBoxReqBody
import com.galdalio.lib_framework.network.model.SignDayBody
import com.galdalio.lib_framework.network.model.SignDayDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class SignWelfareViewModel : BaseViewModel() {
    /**
     * 宝箱列表
     */
    fun getBoxes(
        lifeID: String?,
        onSuccess: (BoxesDto?) -> Unit,
        onFail: (error: String) -> Unit,
        showLoading: ((show: Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(showLoading, {
            // A null lifeID is sent as the string "0", so the request body never holds null for
            // it.
            ApiManager.api.getBoxes(BoxesReqBody(lifeID ?: "0"))
        }, object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                // The error code is dropped and only the message reaches onFail; a null message
                // becomes fixed text, so onFail never receives null.
                onFail.invoke(error ?: "获取宝箱信息失败")
            }
        }, { reqBoxesDto ->
            onSuccess.invoke(reqBoxesDto?.data)
        })
    }

    /**
     * 打开宝箱
     */
    fun openBox(
        boxType: Int,
        confirm: Int,
        lifeID: String?,
        onSuccess: (OpenBoxDto?) -> Unit,
        onFail: (error: String) -> Unit,
        showLoading: ((show: Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(showLoading, {
            // boxType and confirm pass through unchecked, and lifeID gets the same "0" default as
            // getBoxes.
            ApiManager.api.openBox(OpenBoxReqBody(boxType, confirm, lifeID ?: "0"))
        }, object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                onFail.invoke(error ?: "打开宝箱失败")
            }
        }, { reqOpenBoxDto ->
            onSuccess.invoke(reqOpenBoxDto?.data)
        })
    }

    /**
     * 签到
     */
    fun doSign(
        day: String?,
        periodId: String?,
        onSuccess: (SignDayDto?) -> Unit,
        onFail: (error: String) -> Unit,
        showLoading: ((show: Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(showLoading, {
            // Unlike the box calls, day and periodId are sent as given, nulls included.
            ApiManager.api.doSign(SignDayBody(day, periodId))
        }, object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                onFail.invoke(error ?: "发生错误")
            }
        }, { reqSignDayDto ->
            onSuccess.invoke(reqSignDayDto?.data)
        })
    }
}
