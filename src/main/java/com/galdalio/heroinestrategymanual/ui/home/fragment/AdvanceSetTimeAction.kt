/*
 * Forwards each received time string to the given AdvanceSetDialog by calling its addTime.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.AdvanceSetDialog

internal class AdvanceSetTimeAction(
    private val dialog: AdvanceSetDialog
) : (String) -> Unit {
    override fun invoke(time: String) {
        dialog.addTime(time)
    }
}
