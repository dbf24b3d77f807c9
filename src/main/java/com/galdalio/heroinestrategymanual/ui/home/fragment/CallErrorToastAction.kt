/*
 * Shows the given error text as a toast, with no other effect.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

internal object CallErrorToastAction : (String) -> Unit {
    override fun invoke(it : String) {
        Toaster.show(it)
    }
}
