/*
 * Success handler for the draw request: it passes the non-null response to showResultDialog with
 * false, where OpportChooseSuccess passes true and toasts a cost.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.lib_framework.network.model.ChooseOppoRes

/**
 * 选时机抽取成功后的回调：直接展示结果弹窗
 */
internal class OpportResultAction(
    private val fragment: HomeFragment,
    private val dialog: OpportunityDialog
) : (ChooseOppoRes) -> Unit {
    override fun invoke(res: ChooseOppoRes) {
        fragment.showResultDialog(res, dialog, false)
    }
}
