/*
 * Reports re-choose failures through a single message lambda, ignoring the code and substituting a
 * fixed text for a null error.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.callback.IApiErrorCallback

class ReChooseOptionErrorCallback(private val onFail: (msg: String) -> Unit) : IApiErrorCallback {
    override fun onError(code: Int, error: String?) {
        onFail(error ?: "发生错误")
    }
}
