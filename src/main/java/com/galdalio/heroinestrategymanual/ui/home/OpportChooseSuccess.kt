package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.hjq.toast.Toaster
import com.garvirix.framework.manager.AccountManager

/**
 * Tells the user how many hourglasses the re-choice cost and shows the result.
 */
internal class OpportChooseSuccess(
    private val activity: HomeActivity,
    private val dialog: OpportunityDialog,
) : (ChooseOppoRes?) -> Unit {
    override fun invoke(it: ChooseOppoRes?) {
        // The cost shown is read from AccountManager now, not from the response; if qrRes is null
        // the text shows "null".
        Toaster.show("已扣除再选一次所需${AccountManager.shared.qrRes?.recheckOpportunity}个时光沙漏")
        // True marks this result as coming from a paid re-choice, unlike OpportResultShow.
        activity.showResultDialog(it, dialog, true)
    }
}
