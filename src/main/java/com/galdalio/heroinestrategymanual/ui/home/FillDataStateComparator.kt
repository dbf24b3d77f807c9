/*
 * Sorts tasks by their state field from highest to lowest.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.DayTasksDto

// Orders tasks by state, descending
class FillDataStateComparator : Comparator<DayTasksDto> {
    override fun compare(o1: DayTasksDto, o2: DayTasksDto): Int {
        // Swapping o1 and o2 reverses the natural order: states 2 and 1 give compareValues(1, 2) =
        // -1, so the 2 sorts first.
        return compareValues(o2.state, o1.state)
    }
}
