/*
 * Passes a do-task result and the task it belongs to from the task list to the activity's
 * doneTask.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskRes

/**
 * As with TaskDoDone, the task is fixed at construction, so one instance serves one task.
 */
internal class TaskListDone(
    private val activity: TaskActivity,
    private val dayTasksDto: DayTasksDto
) : (DoTaskRes) -> Unit {
    override fun invoke(result: DoTaskRes) {
        activity.doneTask(dayTasksDto, result)
    }
}
