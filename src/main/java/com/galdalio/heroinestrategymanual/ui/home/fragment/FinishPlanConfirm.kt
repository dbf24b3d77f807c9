/*
 * On confirm, passes the dialog to HomeFragment.saveCourse with the view model's period id, which
 * is null whenever info is null.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.DialogFragment

class FinishPlanConfirm(private val fragment: HomeFragment) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        fragment.saveCourse(fragment.mVm.info?.periodId, dialog)
    }
}
