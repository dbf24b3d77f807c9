/*
 * Waits 10,000 ms without blocking a thread, then runs the fragment's updateTaskSort on the main
 * dispatcher.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun TodayTaskFragment.delayedUpdateTaskSort() {
    // If the calling coroutine is cancelled during this wait, the sort update never runs.
    delay(10_000)
    withContext(Dispatchers.Main) {
        updateTaskSort()
    }
}
