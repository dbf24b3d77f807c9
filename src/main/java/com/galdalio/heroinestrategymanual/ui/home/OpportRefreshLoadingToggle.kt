/*
 * Callback handed a loading flag that it forwards to the host activity's show or hide indicator
 * calls.
 */
package com.galdalio.heroinestrategymanual.ui.home

/**
 * Shows or hides the loading indicator.
 */
internal class OpportRefreshLoadingToggle(
    private val activity: HomeActivity,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
    }
}
