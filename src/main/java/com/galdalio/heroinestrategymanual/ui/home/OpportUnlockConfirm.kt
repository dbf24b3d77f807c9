/*
 * Confirm callback that builds an unlock request from the view model's current period and
 * opportunity, then has the view model send it with success, error and loading callbacks.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.fragment.app.DialogFragment

import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.lib_framework.network.model.UnlockOptionBody

/**
 * Unlocks the option of the current period's opportunity.
 */
internal class OpportUnlockConfirm(
    private val activity: HomeActivity,
    private val dialog: OpportunityDialog,
) : (DialogFragment) -> Unit {
    override fun invoke(saveCourseDialog: DialogFragment) {
        // Both ids stay null when the view model has no info loaded yet.
        val body = UnlockOptionBody().apply {
            periodId = activity.mVm.info?.periodId
            id = activity.mVm.info?.opportunity?.id
        }
        activity.mVm.unlockOption(
            body,
            OpportUnlockSuccess(activity, dialog, saveCourseDialog),
            OpportUnlockErrorToast,
            OpportUnlockLoading(activity)
        )
    }

}
