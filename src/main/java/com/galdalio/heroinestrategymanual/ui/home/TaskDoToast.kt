/*
 * Shows a message as a toast when doing a task fails.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object TaskDoToast : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toaster.show(message)
    }
}
