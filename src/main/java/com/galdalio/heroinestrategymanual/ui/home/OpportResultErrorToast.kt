package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

/**
 * Shows the error message as a toast.
 */
internal object OpportResultErrorToast : (String) -> Unit {
    override fun invoke(it: String) {
        // Unlike the other toasts, this one accepts only a non-null message.
        Toaster.show(it)
    }
}
