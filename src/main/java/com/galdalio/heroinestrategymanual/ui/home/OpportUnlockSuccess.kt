package com.galdalio.heroinestrategymanual.ui.home

import androidx.fragment.app.DialogFragment

import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.lib_framework.network.model.OpportunityDto

/**
 * After unlocking: updates the option in the view model and the dialog, dismisses the confirm dialog
 * and turns off re-choosing.
 */
internal class OpportUnlockSuccess(
    private val activity: HomeActivity,
    private val dialog: OpportunityDialog,
    private val saveCourseDialog: DialogFragment,
) : (OpportunityDto?) -> Unit {
    override fun invoke(it: OpportunityDto?) {
        // The view model is updated before the dialog so both hold the same option, even when it
        // is null.
        activity.mVm.updateOpportunityOption(it)
        dialog.updateOpportunityOption(it)
        saveCourseDialog.dismiss()
        // Re-choosing stays off until ResultConfirm sets it back to true.
        dialog.isReChoose = false
    }
}
