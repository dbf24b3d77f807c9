/*
 * Shows the task activity's loading indicator when given true and hides it when given false.
 */
package com.galdalio.heroinestrategymanual.ui.home

class AchievementChallengeLoadingCallback(private val activity: TaskActivity):(Boolean)->Unit{
    override fun invoke(p1: Boolean) {
        if(p1){
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
    }

}
