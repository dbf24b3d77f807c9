/*
 * Hands each received time string to the advance-settings dialog's addTime.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.AdvanceSetDialog

private class ShowAdvanceSetTimeAction(
    private val dialog: AdvanceSetDialog,
) : (String) -> Unit {
    override fun invoke(time: String) {
        dialog.addTime(time)
    }
}
