/*
 * Routes a task item event by its flag: when plusSign is true it calls showPlusSign and ignores
 * the entity; otherwise the entity goes to onTaskItemTapped.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.lib_framework.network.model.DayTasksDto

class TaskItemActionHandler(
    private val fragment: TodayTaskFragment,
) : (DayTasksDto, Boolean) -> Unit {
    override fun invoke(entity: DayTasksDto, plusSign: Boolean) {
        if (plusSign) {
            fragment.showPlusSign()
        } else {
            fragment.onTaskItemTapped(entity)
        }
    }
}
