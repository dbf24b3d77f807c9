/*
 * Shows the received error text as a toast through Toaster.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

object FinishConversationErrorHandler : Function1<String, Unit> {
    override fun invoke(p1: String) {
        Toaster.show(p1)
    }
}
