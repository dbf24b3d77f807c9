/*
 * Callback used by the result dialog that only dismisses the opportunity dialog it holds.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog

/**
 * 结果弹窗：关闭选时机弹窗回调
 */
internal class ResultDismiss(private val dialog: OpportunityDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
