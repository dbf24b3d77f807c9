/*
 * Shows the received string as a toast and returns.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

internal object DeleteTaskToastAction : (String) -> Unit {
    override fun invoke(event: String) {
        Toaster.show(event)
    }
}
