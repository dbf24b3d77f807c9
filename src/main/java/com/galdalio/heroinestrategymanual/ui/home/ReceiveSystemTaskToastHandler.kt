/*
 * Shows the received message, which may be null, as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object ReceiveSystemTaskToastHandler : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Toaster.show(p1)
    }
}
