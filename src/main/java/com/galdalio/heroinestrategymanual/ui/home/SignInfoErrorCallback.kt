/*
 * Sends sign-info errors to a message lambda, discarding the code and falling back to a fixed text
 * when the error is null.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.callback.IApiErrorCallback

class SignInfoErrorCallback(private val onFail: (msg: String) -> Unit) : IApiErrorCallback {
    override fun onError(code: Int, error: String?) {
        onFail(error ?: "发生错误")
    }
}
