/*
 * Shows the GoWeal error message, which may be null, as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object GoWealErrorHandler : (String?) -> Unit {
    override fun invoke(errorMsg: String?) {
        Toaster.show(errorMsg)
    }
}
