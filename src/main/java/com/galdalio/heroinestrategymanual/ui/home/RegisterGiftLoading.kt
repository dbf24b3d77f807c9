/*
 * Loading callback for claiming the new-user gift that forwards the flag to the activity's loading
 * indicator.
 */
package com.galdalio.heroinestrategymanual.ui.home

/**
 * Loading -> showLoading() : hideLoading()
 */
internal class RegisterGiftLoading(
    private val activity: HomeActivity,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) activity.showLoading() else activity.hideLoading()
    }

}
