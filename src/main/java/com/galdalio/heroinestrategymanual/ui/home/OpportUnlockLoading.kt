package com.galdalio.heroinestrategymanual.ui.home

/**
 * Shows or hides the loading indicator while unlocking.
 */
internal class OpportUnlockLoading(
    private val activity: HomeActivity,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // Uses the same activity-wide indicator as the other loading toggles.
        if (loading) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
    }
}
