/*
 * Passes each received time string straight to the AdvanceSetDialog's addTime method.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.AdvanceSetDialog

internal class ShowAdvanceSetDialogTimeAction(
    private val dialog: AdvanceSetDialog
) : (String) -> Unit {
    override fun invoke(time: String) {
        dialog.addTime(time)
    }
}
