/*
 * Dismisses the HintDialog first, then finishes the host RoleChatActivity, so that activity closes
 * as well.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.HintDialog

class CompletePlotDialogConfirmHandler(
    private val hintDialog: HintDialog,
    private val host: RoleChatActivity
) : Function0<Unit> {
    override fun invoke() {
        hintDialog.dismiss()
        host.finish()
    }
}
