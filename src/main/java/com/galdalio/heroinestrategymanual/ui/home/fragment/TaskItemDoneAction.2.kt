package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskRes

/**
 * Forwards a finished task result with an empty first argument to doneTask.
 */
internal class TaskItemDoneAction(
    private val fragment: TodayTaskFragment,
    private val item: DayTasksDto,
) : (DoTaskRes) -> Unit {
    override fun invoke(it: DoTaskRes) {
        fragment.doneTask("", item, it)
    }
}
