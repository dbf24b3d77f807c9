package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskRes

/**
 * Forwards a finished task result with an empty first argument to doneTask (of the long-term or
 * today's task list).
 */
internal class TaskItemDoneAction private constructor(private val done: (DoTaskRes) -> Unit) : (DoTaskRes) -> Unit {
    // Passes an empty string as the first argument together with the item and the server
    // result.
    constructor(fragment: LongTermTaskFragment, item: DayTasksDto) : this({ fragment.doneTask("", item, it) })
    constructor(fragment: TodayTaskFragment, item: DayTasksDto) : this({ fragment.doneTask("", item, it) })

    override fun invoke(it: DoTaskRes) = done(it)
}
