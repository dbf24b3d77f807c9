package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

/**
 * Shows the received non-null message as a toast via Toaster, as received.
 */
object ShowExchangeToast : (String) -> Unit {
    override fun invoke(it: String) {
        Toaster.show(it)
    }
}
