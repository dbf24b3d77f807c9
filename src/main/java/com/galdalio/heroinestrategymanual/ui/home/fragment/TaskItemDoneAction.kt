package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskRes

private class TaskItemDoneAction(
    private val fragment: LongTermTaskFragment,
    private val item: DayTasksDto,
) : (DoTaskRes) -> Unit {
    override fun invoke(it: DoTaskRes) {
        // Passes an empty string as the first argument together with the item and the server
        // result.
        fragment.doneTask("", item, it)
    }
}
