/*
 * Maps the exchange loading flag onto the activity: true shows loading and false hides it.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal class ExchangeLoadingHandler(private val activity: HomeActivity) :
    (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        if (isShow)
            activity.showLoading() else activity.hideLoading()
    }
}
