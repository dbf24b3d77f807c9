/*
 * Toggles the fragment's loading indicator, showing it on true and hiding it on false.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

internal class CallLoadingStateAction(
    private val fragment: TodayTaskFragment,
) : (Boolean) -> Unit {
    override fun invoke(state : Boolean) {
        if (state) fragment.showLoading() else fragment.hideLoading()
    }
}
