/*
 * Shows the message as a toast, closes the achievement dialog, then opens PlazaActivity with type
 * MY.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.home.activity.PlazaActivity
import com.hjq.toast.Toaster

class AchievementChallengeSuccessCallback(private val activity: TaskActivity):(String)->Unit{
    override fun invoke(p1: String) {
        Toaster.show(p1)
        // Skipped when the activity holds no achievement dialog.
        activity.achievementDialog?.dismiss()
        PlazaActivity.startNavigate(activity.mContext, PlazaActivity.Type.MY)
    }
}
