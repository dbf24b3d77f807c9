package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.hjq.toast.Toaster

/**
 * Shows the message, closes the dialog and reloads the template list after an update.
 */
class TemplateUpdateSuccessListener(
    private val dialog: CustomTaskTemplateDialog,
    private val activity: TemplateManageActivity,
) : (String?) -> Unit {

    override fun invoke(successMessage: String?) {
        // The message is shown as given, even when null.
        Toaster.show(successMessage)
        dialog.dismiss()
        // The list is fetched again after closing rather than patched in place.
        activity.getTaskTemplateList()
    }

}
