package com.galdalio.heroinestrategymanual.ui.home.fragment

/**
 * Shows the fragment's loading indicator on true and hides it on false (long-term or today's
 * task list).
 */
internal class TaskItemLoadingAction private constructor(private val show: () -> Unit, private val hide: () -> Unit) : (Boolean) -> Unit {
    constructor(fragment: LongTermTaskFragment) : this(fragment::showLoading, fragment::hideLoading)
    constructor(fragment: TodayTaskFragment) : this(fragment::showLoading, fragment::hideLoading)

    override fun invoke(loading: Boolean) {
        // Maps the loading flag onto the fragment's loading indicator.
        if (loading) show() else hide()
    }
}
