/*
 * Shows the activity's loading indicator while a save request runs and hides it when the request
 * ends.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal class TaskSaveLoading(
    private val activity: TaskActivity
) : (Boolean) -> Unit {
    override fun invoke(isLoad: Boolean) {
        if (isLoad) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
    }
}
