/*
 * Stores each advance-settings result it receives as the custom task dialog's advanceSetRes,
 * replacing the earlier value.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.AdvanceSetRes

private class ShowAdvanceSetResultAction(
    private val customTaskDialog: CustomTaskDialog,
) : (AdvanceSetRes) -> Unit {
    override fun invoke(it: AdvanceSetRes) {
        customTaskDialog.advanceSetRes = it
    }
}
