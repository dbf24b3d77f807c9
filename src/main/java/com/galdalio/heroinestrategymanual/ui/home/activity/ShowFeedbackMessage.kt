/*
 * Shows a feedback message as a Toaster toast, doing nothing else.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

internal object ShowFeedbackMessage : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
