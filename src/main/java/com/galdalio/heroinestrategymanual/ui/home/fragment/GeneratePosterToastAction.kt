/*
 * Shows the received text as a toast without any further handling.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

internal object GeneratePosterToastAction : (String) -> Unit {
    override fun invoke(it: String) {
        Toaster.show(it)
    }
}
