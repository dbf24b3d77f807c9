/*
 * Success handler for a re-choose request: it toasts the hourglass cost, then hands the response
 * and dialog to showResultDialog with true as its third argument.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.hjq.toast.Toaster
import com.garvirix.framework.manager.AccountManager

/**
 * 选时机再选成功后的回调：提示再选消耗并展示结果弹窗
 */
internal class OpportChooseSuccess(
    private val fragment: HomeFragment,
    private val dialog: OpportunityDialog
) : (ChooseOppoRes?) -> Unit {
    override fun invoke(res: ChooseOppoRes?) {
        // The cost comes from the shared account's qrRes; when qrRes is null, the string template
        // prints the text null.
        Toaster.show("已扣除再选一次所需${AccountManager.shared.qrRes?.recheckOpportunity}个时光沙漏")
        fragment.showResultDialog(res, dialog, true)
    }
}
