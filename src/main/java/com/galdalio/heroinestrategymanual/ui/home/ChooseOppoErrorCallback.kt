/*
 * Turns an API error into a message for onFail, dropping the code and using a fixed fallback
 * message when the error text is null.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.callback.IApiErrorCallback

class ChooseOppoErrorCallback(private val onFail: (String) -> Unit) : IApiErrorCallback {
    override fun onError(code: Int, error: String?) {
        onFail(error ?: "发生错误")
    }
}
