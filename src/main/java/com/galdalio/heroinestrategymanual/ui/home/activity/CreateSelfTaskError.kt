/*
 * Error callback that shows only the message argument as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

object CreateSelfTaskError : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        Toaster.show(p2)
    }
}
