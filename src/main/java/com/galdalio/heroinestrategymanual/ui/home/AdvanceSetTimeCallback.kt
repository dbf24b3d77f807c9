/*
 * Forwards each picked time string, unchanged and unchecked, to the advance-set dialog's addTime.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.AdvanceSetDialog

/**
 * 返回选择的时间
 * */
class AdvanceSetTimeCallback(private val dialog: AdvanceSetDialog):(String)->Unit{
    override fun invoke(p1: String) {
        dialog.addTime(p1)
    }
}
