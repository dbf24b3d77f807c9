/*
 * Callback that stores each received AdvanceSetRes on the given CustomTaskDialog, replacing the
 * value it held before; it keeps no state itself.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.AdvanceSetRes

internal class AdvanceSetResultAction(
    private val customTaskDialog: CustomTaskDialog
) : (AdvanceSetRes) -> Unit {
    override fun invoke(res: AdvanceSetRes) {
        customTaskDialog.advanceSetRes = res
    }
}
