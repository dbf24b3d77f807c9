/*
 * Fetches three kinds of record data from ApiManager.api by passing showLoading, the API call, an
 * error callback and a success lambda to launchUIWithResult, then forwards the response's data
 * field to onSuccess or an error text to onFail.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.BoxRecordsBody
import com.galdalio.lib_framework.network.model.BoxRecordsResp
import com.galdalio.lib_framework.network.model.BuyOrderRecordDto
import com.galdalio.lib_framework.network.model.HourGlassRecordBody
import com.galdalio.lib_framework.network.model.HourGlassRecordEntity
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class RecordViewModel : BaseViewModel() {

    /**
     * The error code is dropped. onFail gets the server's error text, or a fixed fallback message
     * when that text is null, so this path never hands onFail a null.
     */
    fun getHourGlassRecord(body: HourGlassRecordBody, onSuccess: (HourGlassRecordEntity?) -> Unit, onFail: (String?)->Unit, showLoading:((Boolean)->Unit)?=null) {
        launchUIWithResult(showLoading, {  ApiManager.api.hourglassRecord(body) }, object :
            IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                onFail(error?:"发生错误")
            }
        }, {
            // Because of the safe call, onSuccess receives null either when the response itself is
            // null or when its data field is.
            onSuccess(it?.data)
        })
    }

    /**
     * Sends no request body.
     */
    fun getBuyOrderRecord(onSuccess: (BuyOrderRecordDto?) -> Unit, onFail: (String?)->Unit, showLoading:((Boolean)->Unit)?=null) {
        launchUIWithResult(showLoading, {  ApiManager.api.buyOrderRecord() }, object :
            IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                onFail(error?:"发生错误")
            }
        }, {
            onSuccess(it?.data)
        })
    }

    /**
     * lifeId, page and pageSize are packed into a BoxRecordsBody inside the call lambda, so the
     * body is built each time that lambda runs.
     */
    fun getBoxRecords(lifeId: String?, page: Int, pageSize: Int, onSuccess: (BoxRecordsResp?) -> Unit, onFail: (String?) -> Unit, showLoading: ((Boolean) -> Unit)? = null) {
        launchUIWithResult(showLoading, {
            ApiManager.api.getBoxRecords(BoxRecordsBody(lifeId, page, pageSize))
        }, object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                onFail(error ?: "发生错误")
            }
        }, {
            onSuccess(it?.data)
        })
    }
}
