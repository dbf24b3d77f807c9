/*
 * Toasts the failure message of a self-task update; msg may be null.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

private object UpdateSelfTaskFailure : (String?) -> Unit {
    override fun invoke(msg: String?) {
        Toaster.show(msg)
    }
}
