/*
 * Shows a message as a toast when adding a task fails.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object AddTaskToast : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toaster.show(message)
    }
}
