/*
 * Save callback: passes the view model's current periodId, which may be null, and the save dialog
 * to the fragment's saveCourse.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.DialogFragment

/**
 * 重开人生弹窗：保存当前周期存档
 */
internal class RestartLifeSave(private val fragment: HomeFragment) : (DialogFragment) -> Unit {
    override fun invoke(saveDialog: DialogFragment) {
        fragment.saveCourse(fragment.mVm.info?.periodId, saveDialog)
    }
}
