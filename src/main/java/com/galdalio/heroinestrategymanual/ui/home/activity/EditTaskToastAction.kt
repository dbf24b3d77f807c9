/*
 * Shows the given message string to the user as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

internal object EditTaskToastAction : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
