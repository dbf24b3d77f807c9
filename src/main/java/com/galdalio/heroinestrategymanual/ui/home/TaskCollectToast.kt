/*
 * Shows a message as a toast when collecting a task fails.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object TaskCollectToast : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toaster.show(message)
    }
}
