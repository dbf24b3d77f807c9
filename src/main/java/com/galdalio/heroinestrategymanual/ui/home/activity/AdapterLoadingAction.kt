/*
 * Maps a loading flag onto the activity's loading indicator, showing it when the flag is true and
 * hiding it when false.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

internal class AdapterLoadingAction(
    private val activity: TemplateManageActivity
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
    }
}
