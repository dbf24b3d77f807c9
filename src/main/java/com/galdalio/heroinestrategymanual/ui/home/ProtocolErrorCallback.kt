/*
 * Turns the framework's error callback into one message lambda; the code is discarded and a null
 * error becomes a fixed fallback text.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.callback.IApiErrorCallback

class ProtocolErrorCallback(private val onFail: (msg: String) -> Unit) : IApiErrorCallback {
    override fun onError(code: Int, error: String?) {
        onFail(error ?: "发生错误")
    }
}
