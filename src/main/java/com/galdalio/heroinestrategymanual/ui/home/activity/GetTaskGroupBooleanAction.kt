/*
 * Accepts the loading flag of a task group request and ignores it.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

internal object GetTaskGroupBooleanAction : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
    }
}
