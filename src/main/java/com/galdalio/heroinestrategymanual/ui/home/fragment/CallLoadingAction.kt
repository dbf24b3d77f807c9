/*
 * Maps a loading flag onto the fragment: true shows its loading indicator and false hides it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

internal class CallLoadingAction(
    private val fragment: TodayTaskFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) fragment.showLoading() else fragment.hideLoading()
    }
}
