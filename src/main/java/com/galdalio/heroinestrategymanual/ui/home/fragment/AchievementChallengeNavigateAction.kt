/*
 * Shows the message as a toast, closes the fragment's achievement dialog if one is set, then
 * navigates to the "experience" destination.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.MainActivity
import com.hjq.toast.Toaster

internal class AchievementChallengeNavigateAction(
    private val fragment: TodayTaskFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toaster.show(message)
        fragment.achievementDialog?.dismiss()
        MainActivity.startNavigate(fragment.mContext, "experience")
    }
}
