/*
 * A confirm callback that saves the course for the view model's current periodId, which is null
 * when info is null, passing the dialog along.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.fragment.app.DialogFragment

internal class CallConfirmHandler(private val activity: HomeActivity) :
    (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {
        activity.saveCourse(activity.mVm.info?.periodId, p1)
    }
}
