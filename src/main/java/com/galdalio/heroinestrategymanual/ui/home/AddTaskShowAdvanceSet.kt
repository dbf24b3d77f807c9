/*
 * Opens the activity's advance-settings dialog, passing the custom-task dialog along with the
 * advanceSetRes value that dialog currently holds.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

internal class AddTaskShowAdvanceSet(
    private val activity: TaskActivity,
    private val customTaskDialog: CustomTaskDialog
) : () -> Unit {
    override fun invoke() {
        // advanceSetRes is read when invoke runs, not when this object is built, so later changes
        // to the dialog are picked up.
        activity.showAdvanceSetDialog(customTaskDialog, customTaskDialog.advanceSetRes)
    }
}
