/*
 * Reports a network error's text to onFail, with a fixed fallback message when it is null; the
 * code is dropped.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.callback.IApiErrorCallback

class UnlockOptionOnError(private val onFail: (String) -> Unit) : IApiErrorCallback {
    override fun onError(code: Int, error: String?) {
        onFail(error ?: "发生错误")
    }
}
