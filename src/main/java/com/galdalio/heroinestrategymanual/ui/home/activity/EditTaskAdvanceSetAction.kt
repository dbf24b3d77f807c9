/*
 * Opens the activity's advance-settings dialog for the given custom task dialog, passing along
 * that dialog's current advanceSetRes value.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog

internal class EditTaskAdvanceSetAction(
    private val activity: TemplateManageActivity,
    private val customTaskDialog: CustomTaskTemplateDialog
) : () -> Unit {
    override fun invoke() {
        activity.showAdvanceSetDialog(customTaskDialog, customTaskDialog.advanceSetRes)
    }
}
