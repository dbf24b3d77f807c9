package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

/**
 * Callback that shows the optional message it receives as a Toaster toast.
 */
object ToastShowSortAction : (String?) -> Unit {
    override fun invoke(it: String?) {
        Toaster.show(it)
    }
}
