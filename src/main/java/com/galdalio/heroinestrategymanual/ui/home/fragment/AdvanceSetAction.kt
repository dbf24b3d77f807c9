/*
 * Zero-argument callback bound to one fragment and dialog; invoking it passes that dialog and its
 * advanceSetRes to showAdvanceSetDialog.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

class AdvanceSetAction(
    private val fragment: TodayTaskFragment,
    private val dialog: CustomTaskDialog,
) : () -> Unit {
    override fun invoke() {
        fragment.showAdvanceSetDialog(dialog, dialog.advanceSetRes)
    }
}
