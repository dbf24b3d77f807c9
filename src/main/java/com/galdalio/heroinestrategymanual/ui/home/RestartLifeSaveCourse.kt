package com.galdalio.heroinestrategymanual.ui.home

import androidx.fragment.app.DialogFragment

/**
 * Saves the course of the current period from the restart-life dialog.
 */
internal class RestartLifeSaveCourse(private val activity: HomeActivity) : (DialogFragment) -> Unit {
    override fun invoke(saveCourseDialog: DialogFragment) {
        // Same call as FinishPlanSaveCourseAction; a null periodId is passed through.
        activity.saveCourse(activity.mVm.info?.periodId, saveCourseDialog)
    }
}
