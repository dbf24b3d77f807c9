/*
 * Runs when the unlock dialog confirms: builds an UnlockOptionBody from the view model's current
 * period and opportunity, then submits it through unlockOption with success, toast and loading
 * callbacks. The confirming DialogFragment goes to the success handler so it can be dismissed
 * there.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.DialogFragment
import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.lib_framework.network.model.UnlockOptionBody

/**
 * 解锁弹窗：构建解锁选项请求体并调用 ViewModel 提交解锁
 */
internal class OpportUnlockAction(
    private val fragment: HomeFragment,
    private val dialog: OpportunityDialog
) : (DialogFragment) -> Unit {
    override fun invoke(saveDialog: DialogFragment) {
        val unlockOptionBody = UnlockOptionBody()
        // Either id may be null if info or its opportunity is missing; the body is still sent as
        // built.
        unlockOptionBody.periodId = fragment.mVm.info?.periodId
        unlockOptionBody.id = fragment.mVm.info?.opportunity?.id
        fragment.mVm.unlockOption(
            unlockOptionBody,
            OpportUnlockSuccess(fragment, dialog, saveDialog),
            OpportUnlockToast,
            OpportUnlockLoading(fragment)
        )
    }
}
