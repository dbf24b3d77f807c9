/*
 * Sets the dialog's end time from a picked date, formatted as year年month月day日.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.AdvanceSetDialog

/**
 * 选择日期的返回
 * */
class SelectDateCallback(private val advanceSetDialog: AdvanceSetDialog):(Int, Int, Int)->Unit{
    override fun invoke(year: Int, month: Int, day: Int) {
        // Numbers are inserted as given, with no zero padding or month offset.
        advanceSetDialog.setEndTime( "${year}年${month}月${day}日")
    }
}
