/*
 * Passes the result of doing a task, together with the task it was made for, to the activity's
 * doneTask.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskRes

/**
 * The task is fixed when this object is built, so each request needs its own instance to report
 * the right task.
 */
internal class TaskDoDone(
    private val activity: TaskActivity,
    private val dayTasksDto: DayTasksDto
) : (DoTaskRes) -> Unit {
    override fun invoke(result: DoTaskRes) {
        activity.doneTask(dayTasksDto, result)
    }
}
