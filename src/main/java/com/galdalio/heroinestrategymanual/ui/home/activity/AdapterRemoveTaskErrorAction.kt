/*
 * Shows the error message from a failed task removal as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

internal object AdapterRemoveTaskErrorAction : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
