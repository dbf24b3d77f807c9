/*
 * Handles a QR reply by caching its data in the shared AccountManager and then handing it to
 * onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.QrRes
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.model.Reply

class RequestQrSuccessCallback(
    private val onSuccess: (QrRes) -> Unit,
): (Reply<QrRes>?) -> Unit {

    override fun invoke(reply: Reply<QrRes>?) {
        // Runs only when both reply and data are non-null; otherwise nothing is stored or called.
        reply?.data?.let {
            // Stored first, so onSuccess already sees the new value on AccountManager.shared.
            AccountManager.shared.qrRes = it
            onSuccess.invoke(it)
        }
    }
}
