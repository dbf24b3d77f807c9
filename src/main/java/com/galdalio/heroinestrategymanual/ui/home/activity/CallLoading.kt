/*
 * Callback that maps a loading flag onto the activity, where true shows its loading indicator and
 * false hides it.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

class CallLoading(private val activity: TemplateManageActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
    }
}
