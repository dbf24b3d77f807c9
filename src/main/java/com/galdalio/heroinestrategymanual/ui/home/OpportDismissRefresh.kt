package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.databinding.ActivityHomeBinding
import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog

/**
 * Dismisses the opportunity dialog and triggers a refresh of the home page.
 */
internal class OpportDismissRefresh(
    private val dialog: OpportunityDialog,
    private val activity: HomeActivity,
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        dialog.dismiss()
        (activity.mBinding as ActivityHomeBinding).run {
            // Posting defers autoRefresh until the layout's queue runs, after the dismiss has been
            // handled.
            refreshLayout.post {
                refreshLayout.autoRefresh()
            }
        }
    }
}
