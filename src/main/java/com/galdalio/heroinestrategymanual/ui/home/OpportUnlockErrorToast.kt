package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

/**
 * Shows the unlock error as a toast.
 */
internal object OpportUnlockErrorToast : (String?) -> Unit {
    override fun invoke(msg: String?) {
        // A null message is passed straight to Toaster.
        Toaster.show(msg)
    }
}
