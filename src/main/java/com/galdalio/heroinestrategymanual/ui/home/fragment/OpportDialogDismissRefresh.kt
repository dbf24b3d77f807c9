/*
 * Closes the opportunity dialog, then triggers the home page's auto refresh so its data reloads;
 * the String argument is ignored.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.databinding.FragmentHomeBinding
import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog

/**
 * 选时机弹窗：关闭 dialog 并自动刷新首页数据
 */
internal class OpportDialogDismissRefresh(private val dialog: OpportunityDialog, private val fragment: HomeFragment) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        dialog.dismiss()
        // Posting defers autoRefresh to the layout's message queue, so it runs after this callback
        // returns.
        fragment.mBinding.refreshLayout.post {
            fragment.mBinding.refreshLayout.autoRefresh()
        }
    }
}
