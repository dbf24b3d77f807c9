/*
 * Shows the exchange error message as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object ExchangeErrorHandler : (String) -> Unit {
    override fun invoke(it: String) {
        Toaster.show(it)
    }
}
