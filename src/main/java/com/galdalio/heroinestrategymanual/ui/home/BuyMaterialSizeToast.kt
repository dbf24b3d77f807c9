/*
 * Shows a message as a toast when buying material size fails.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object BuyMaterialSizeToast : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toaster.show(message)
    }
}
