/*
 * Applies an unlock result: the same option goes to the view model and the open opportunity
 * dialog, then the unlock dialog closes and the opportunity dialog leaves re-choose mode.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.DialogFragment
import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.lib_framework.network.model.OpportunityDto

/**
 * 解锁成功后的回调：同步选时机弹窗的选项，关闭解锁弹窗并退出重选状态
 */
internal class OpportUnlockSuccess(
    private val fragment: HomeFragment,
    private val dialog: OpportunityDialog,
    private val saveDialog: DialogFragment
) : (OpportunityDto?) -> Unit {
    override fun invoke(dto: OpportunityDto?) {
        fragment.mVm.updateOpportunityOption(dto)
        // 赋值给选时机弹窗，保持同步
        dialog.updateOpportunityOption(dto)
        saveDialog.dismiss()
        // This reverses the true that ResultClose sets.
        dialog.isReChoose = false
    }
}
