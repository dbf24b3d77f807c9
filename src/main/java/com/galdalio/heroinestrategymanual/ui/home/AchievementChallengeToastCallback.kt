/*
 * Shows whatever message it receives as a toast, with no other effect.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

/**
 * 成就挑战的回调
 * */
object AchievementChallengeToastCallback: (String)->Unit{
    override fun invoke(p1: String) {
        Toaster.show(p1)
    }

}
