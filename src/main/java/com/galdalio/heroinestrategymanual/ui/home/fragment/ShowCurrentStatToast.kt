package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

/**
 * Shows the received nullable message as a toast via Toaster, as received.
 */
object ShowCurrentStatToast : (String?) -> Unit {
    override fun invoke(it: String?) {
        Toaster.show(it)
    }
}
