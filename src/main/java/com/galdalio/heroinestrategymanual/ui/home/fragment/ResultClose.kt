/*
 * Ends the result step: dismisses the DialogFragment it is given and the ResultDialog it holds,
 * then marks the opportunity dialog for re-choosing.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.DialogFragment
import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ResultDialog

/**
 * 结果弹窗：允许再次抽取并关闭当前弹窗
 */
internal class ResultClose(private val b: ResultDialog, private val dialog: OpportunityDialog) :
    (DialogFragment) -> Unit {
    override fun invoke(it: DialogFragment) {
        it.dismiss()
        b.dismiss()
        dialog.isReChoose = true
    }
}
