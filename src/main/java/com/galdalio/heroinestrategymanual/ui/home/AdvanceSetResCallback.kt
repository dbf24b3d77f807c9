/*
 * Stores each received AdvanceSetRes on the custom task dialog, replacing any earlier value;
 * nothing else is updated.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.AdvanceSetRes

class AdvanceSetResCallback(private val customTaskDialog: CustomTaskDialog):(AdvanceSetRes)->Unit{
    override fun invoke(p1: AdvanceSetRes) {
        customTaskDialog.advanceSetRes = p1
    }
}
