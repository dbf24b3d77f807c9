package com.galdalio.heroinestrategymanual.ui.home

/**
 * Shows or hides the loading indicator while choosing.
 */
internal class OpportChooseLoading(
    private val activity: HomeActivity,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // Shows the activity indicator while choosing and hides it when done.
        if (loading) activity.showLoading() else activity.hideLoading()
    }
}
