/*
 * Shows the message from deleting an experience as a Toaster toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

internal object ShowDeleteExperienceMessage : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
