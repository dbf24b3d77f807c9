package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

/**
 * Shows the choose error as a toast.
 */
internal object OpportChooseErrorToast : (String?) -> Unit {
    override fun invoke(msg: String?) {
        // A null message is passed straight to Toaster.
        Toaster.show(msg)
    }
}
