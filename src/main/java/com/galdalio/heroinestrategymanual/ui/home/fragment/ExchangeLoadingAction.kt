/*
 * Maps a loading flag onto the HomeFragment: true shows its loading indicator, false hides it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

class ExchangeLoadingAction(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            fragment.showLoading()
        } else {
            fragment.hideLoading()
        }
    }
}
