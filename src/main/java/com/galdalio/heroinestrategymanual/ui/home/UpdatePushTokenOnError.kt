/*
 * Logs a warning with the error text when the push token report fails; the error code is ignored
 * and nothing else happens.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.elvishew.xlog.XLog
import com.garvirix.framework.network.callback.IApiErrorCallback

class UpdatePushTokenOnError : IApiErrorCallback {

    override fun onError(code: Int, error: String?) {
        XLog.w("上报push token 异常:${error}")
    }
}
