package com.galdalio.heroinestrategymanual.ui.home.fragment

/**
 * Receives the task-list load's success flag; its body takes no action.
 */
private object CalendarTaskListResultAction : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
    }
}
