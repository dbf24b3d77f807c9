package com.galdalio.heroinestrategymanual.ui.home

import androidx.fragment.app.DialogFragment

/**
 * Saves the course of the current period from the finish-plan dialog.
 */
internal class FinishPlanSaveCourseAction(
    private val activity: HomeActivity,
) : (DialogFragment) -> Unit {
    override fun invoke(saveCourseDialog: DialogFragment) {
        // periodId may be null when info has not loaded; it is passed through unchanged and
        // saveCourse decides what to do.
        activity.saveCourse(activity.mVm.info?.periodId, saveCourseDialog)
    }
}
