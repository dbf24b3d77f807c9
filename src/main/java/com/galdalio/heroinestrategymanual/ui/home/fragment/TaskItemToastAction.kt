/*
 * Passes each incoming, possibly null, message straight to Toaster.show.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

internal object TaskItemToastAction : (String?) -> Unit {
    override fun invoke(s: String?) {
        Toaster.show(s)
    }
}
