/*
 * A no-argument callback that closes the animation dialog and posts a RefreshPeriodInfoEvent on
 * the default EventBus. It then opens Achievement90DaysActivity only when the captured PeriodInfo
 * has rewardID "0".
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.AnimationDialog
import com.galdalio.heroinestrategymanual.ui.launch.Achievement90DaysActivity
import com.galdalio.lib_framework.network.model.PeriodInfo
import org.greenrobot.eventbus.EventBus

class AnimationDismissAction(private val animationDialog: AnimationDialog, private val info: PeriodInfo, private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        animationDialog.dismiss()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        // The literal sits on the left so a null rewardID compares false instead of throwing; null
        // and any other value skip navigation.
        if ("0" == info.rewardID) {
            Achievement90DaysActivity.startNavigate(fragment.mContext)
        }
    }
}
