package com.galdalio.heroinestrategymanual.ui.home

/**
 * Shows or hides the loading indicator.
 */
internal class OpportShowResultLoading(
    private val activity: HomeActivity,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // Toggles the activity-wide loading indicator.
        if (loading) activity.showLoading() else activity.hideLoading()
    }
}
