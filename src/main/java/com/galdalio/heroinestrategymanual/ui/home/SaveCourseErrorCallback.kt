/*
 * Turns an API error into a message for onFail; a null error text becomes a fixed fallback
 * message.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.callback.IApiErrorCallback

class SaveCourseErrorCallback(
    private val onFail: (String) -> Unit,
): IApiErrorCallback {
    override fun onError(code: Int, error: String?) {
        onFail.invoke(error ?: "发生错误")
    }
}
