package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

/**
 * Callback that passes its optional message to Toaster to show as a toast.
 */
object ToastShowCancelAction : (String?) -> Unit {
    override fun invoke(it: String?) {
        Toaster.show(it)
    }
}
