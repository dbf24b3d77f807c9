/*
 * Stores an advance-settings result on the custom task dialog's advanceSetRes, replacing any
 * earlier value. EditTaskAdvanceSetAction passes this same field when it opens the settings
 * dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.galdalio.lib_framework.network.model.AdvanceSetRes

internal class ShowAdvanceSetDialogResultAction(
    private val customTaskDialog: CustomTaskTemplateDialog
) : (AdvanceSetRes) -> Unit {
    override fun invoke(res: AdvanceSetRes) {
        customTaskDialog.advanceSetRes = res
    }
}
