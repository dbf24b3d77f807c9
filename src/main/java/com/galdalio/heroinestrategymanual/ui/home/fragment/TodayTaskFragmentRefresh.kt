/*
 * Schedules a delayed, one-time switch that turns on the fragment's item decoration and redraws
 * its list.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class TodayTaskFragmentRefresh(private val fragment: TodayTaskFragment) :
    Lambda<Unit>(0), () -> Unit
{
    override operator fun invoke() {
        // Launching in the fragment's lifecycleScope cancels the pending work when that lifecycle
        // is destroyed, so no redraw happens afterwards.
        fragment.lifecycleScope.launch {
            delay(5000L)
            // After the delay, turn the item decoration on once and redraw the list
            val decoration = fragment.customItemDecoration
            // Because isShow is checked first, repeated invocations trigger notifyDataSetChanged
            // only while the decoration is still hidden, and nothing happens if it is null.
            if (decoration != null && !decoration.isShow) {
                fragment.customItemDecoration?.isShow = true
                fragment.theAdapter.notifyDataSetChanged()
            }
        }
    }
}
