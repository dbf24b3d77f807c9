/*
 * Passes API error text to a message lambda, discarding the code; when the error is null, a fixed
 * fallback text is sent.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.callback.IApiErrorCallback

class ReadButlerEmailErrorCallback(private val onFail: (msg: String) -> Unit) : IApiErrorCallback {
    override fun onError(code: Int, error: String?) {
        onFail(error ?: "发生错误")
    }
}
