/*
 * Shows a message as a toast when generating a poster fails.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object GeneratePosterToast : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toaster.show(message)
    }
}
