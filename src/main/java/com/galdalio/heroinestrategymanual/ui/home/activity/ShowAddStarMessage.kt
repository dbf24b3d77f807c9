/*
 * Shows the message from adding a star as a Toaster toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

internal object ShowAddStarMessage : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
