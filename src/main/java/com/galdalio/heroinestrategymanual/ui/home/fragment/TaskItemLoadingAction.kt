package com.galdalio.heroinestrategymanual.ui.home.fragment

private class TaskItemLoadingAction(
    private val fragment: LongTermTaskFragment,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // Maps the loading flag onto the fragment's loading indicator.
        if (loading) fragment.showLoading() else fragment.hideLoading()
    }
}
