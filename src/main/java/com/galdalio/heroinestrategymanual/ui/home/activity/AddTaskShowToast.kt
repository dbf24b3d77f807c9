/*
 * Stateless callback that shows the given message, which may be null, as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

object AddTaskShowToast : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Toaster.show(p1)
    }
}
