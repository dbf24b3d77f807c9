/*
 * Forwards API errors to a message lambda, dropping the numeric code and using a fixed fallback
 * text when the error is null.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.callback.IApiErrorCallback

class IgnoreOpportunityErrorCallback(private val onFail: (msg: String) -> Unit) : IApiErrorCallback {
    override fun onError(code: Int, error: String?) {
        onFail(error ?: "发生错误")
    }
}
