/*
 * Maps a loading flag onto the fragment: true shows its loading indicator, false hides it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

internal class AchievementChallengeLoadingAction(
    private val fragment: TodayTaskFragment
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) fragment.showLoading() else fragment.hideLoading()
    }
}
