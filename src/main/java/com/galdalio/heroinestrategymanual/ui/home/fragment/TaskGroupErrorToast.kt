/*
 * Shows the nullable error string it receives as a toast via Toaster.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

object TaskGroupErrorToast : (String?) -> Unit {
    override fun invoke(it: String?) {
        Toaster.show(it)
    }
}
