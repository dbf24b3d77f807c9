/*
 * Shows the message of a failed system-task receive as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

private object ReceiveSystemTaskErrorAction : (String?) -> Unit {
    override fun invoke(msg: String?) {
        Toaster.show(msg)
    }
}
