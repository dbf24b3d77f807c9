package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

/**
 * Shows the message of a failed template update.
 */
object TemplateUpdateErrorListener : (String?) -> Unit {

    /**
     * The dialog stays open, so the entry can be retried.
     */
    override fun invoke(errorMessage: String?) {
        Toaster.show(errorMessage)
    }
}
