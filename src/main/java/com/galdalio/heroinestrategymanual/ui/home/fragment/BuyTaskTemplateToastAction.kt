/*
 * Shows the given message as a toast and does nothing else.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

internal object BuyTaskTemplateToastAction : (String) -> Unit {
    override fun invoke(it: String) {
        Toaster.show(it)
    }
}
