/*
 * Shows the message from cancelling a star as a Toaster toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

internal object ShowCancelStarMessage : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
