package com.galdalio.heroinestrategymanual.ui.home.fragment

/**
 * Shows the fragment's loading indicator on true and hides it on false.
 */
internal class TaskItemLoadingAction(
    private val fragment: TodayTaskFragment,
) : (Boolean) -> Unit {
    override fun invoke(event: Boolean) {
        if (event) fragment.showLoading() else fragment.hideLoading()
    }
}
