/*
 * Zero-argument callback that asks the activity to show the advanced-settings dialog for the given
 * dialog and that dialog's current advanceSetRes.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog

class CallAdvanceSet(private val activity: TemplateManageActivity, private val dialog: CustomTaskTemplateDialog) : Function0<Unit> {
    override fun invoke() {
        activity.showAdvanceSetDialog(dialog, dialog.advanceSetRes)
    }
}
