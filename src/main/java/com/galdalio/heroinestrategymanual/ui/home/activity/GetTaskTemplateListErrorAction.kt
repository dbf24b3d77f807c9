/*
 * Shows the given error message to the user as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

internal object GetTaskTemplateListErrorAction : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
