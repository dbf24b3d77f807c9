/*
 * Five seconds after each call, turns on the activity's item decoration if it is still off.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TheAdapterDelayedRefresh(private val activity: TaskActivity): () -> Unit{
    override fun invoke() {
        // Runs in the activity's lifecycle scope, so the wait is cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            delay(5000) // 等待5秒钟
            // A null decoration fails this check, so nothing changes.
            if (activity.customItemDecoration?.isShow == false) {
                activity.customItemDecoration?.isShow = true
                activity.theAdapter.notifyDataSetChanged()
            }
        }
    }
}
