/*
 * Shows the message from adding a comment as a Toaster toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

internal object ShowAddCommentMessage : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
