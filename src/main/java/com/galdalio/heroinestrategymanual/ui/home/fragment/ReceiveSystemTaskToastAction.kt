/*
 * Stateless singleton callback that passes each received message straight to a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

internal object ReceiveSystemTaskToastAction : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toaster.show(message)
    }
}
