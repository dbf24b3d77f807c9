/*
 * Adapts hourglass errors to a message lambda: the code is dropped and a null error is replaced
 * with a fixed text.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.callback.IApiErrorCallback

class ReceiveMemberHourglassErrorCallback(private val onFail: (msg: String) -> Unit) :
    IApiErrorCallback {
    override fun onError(code: Int, error: String?) {
        onFail(error ?: "发生错误")
    }
}
