/*
 * Forwards a tapped DayTasksDto item, unchanged, to the task activity's onTaskItemTapped.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.DayTasksDto

/**
 * 列表Item的点击回调
 * */
class TheAdapterTapCallback(private val activity: TaskActivity):(DayTasksDto)->Unit{
    override fun invoke(p1: DayTasksDto) {
        activity.onTaskItemTapped(p1)
    }
}
