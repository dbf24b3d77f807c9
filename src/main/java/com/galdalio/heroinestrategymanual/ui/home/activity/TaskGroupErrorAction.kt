/*
 * Shows a task group request's error message to the user as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

internal object TaskGroupErrorAction : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
