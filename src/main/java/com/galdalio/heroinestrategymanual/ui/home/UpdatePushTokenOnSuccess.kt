/*
 * Singleton success handler that only logs an info line; the reply and any data in it are ignored.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.elvishew.xlog.XLog
import com.garvirix.framework.network.model.Reply

object UpdatePushTokenOnSuccess : (Reply<String>?) -> Unit {

    override fun invoke(result: Reply<String>?) {
        XLog.i("上报push token 成功")
    }
}
