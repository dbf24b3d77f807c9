/*
 * Sends the start-exam and submit-exam requests through ApiManager.api via the inherited
 * launchUIWithResult, and reports each outcome to plain callbacks. Each method forwards the
 * optional loading callback untouched, hands only the response's data field (null when the
 * response is null) to onSuccess, and turns errors into a message string for onFail. The two
 * methods keep no shared state here, so they place no order on callers beyond what the server
 * expects.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.StartExamBody
import com.galdalio.lib_framework.network.model.StartExamResp
import com.galdalio.lib_framework.network.model.SubmitExamBody
import com.galdalio.lib_framework.network.model.SubmitExamResp
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class ExaminationViewModel : BaseViewModel() {

    /**
     * 开始考试
     */
    fun getStartExam(
        body: StartExamBody,
        onSuccess: (StartExamResp?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.getStartExam(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The error code is ignored, and a null message is replaced by the fixed
                    // fallback text, so onFail always receives a non-null String.
                    onFail.invoke(error ?: "发生错误")
                }
            },
            { onSuccess.invoke(it?.data) }
        )
    }

    /**
     * 交卷
     */
    fun submitExam(
        body: SubmitExamBody,
        onSuccess: (SubmitExamResp?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.submitExam(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // This uses the same fallback as getStartExam, and only the message reaches
                    // the caller.
                    onFail.invoke(error ?: "发生错误")
                }
            },
            { onSuccess.invoke(it?.data) }
        )
    }
}
