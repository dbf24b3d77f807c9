/*
 * Maps a loading flag to the fragment's loading indicator: true shows it, false hides it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

class LoadingToggle(private val fragment: LongTermTaskFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.showLoading()
        } else {
            fragment.hideLoading()
        }
    }
}
