/*
 * Shows the message of a failed self-task creation as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

private object CreateSelfTaskErrorAction : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        Toaster.show(message)
    }
}
