/*
 * Shows the received error message, which may be null, as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object InitViewErrorHandler : (String?) -> Unit {
    override fun invoke(msg: String?) {
        Toaster.show(msg)
    }
}
