/*
 * Hands the dialog to HomeFragment.saveCourse with the view model's period id; a null info gives a
 * null id.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.DialogFragment

class SaveCourseOnConfirm(private val fragment: HomeFragment) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        fragment.saveCourse(fragment.mVm.info?.periodId, dialog)
    }
}
