/*
 * Sorts tasks whose label equals "主线" ahead of all the others, keeping ties equal.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.DayTasksDto

// Main-line tasks come first
class FillDataMainLineComparator : Comparator<DayTasksDto> {
    override fun compare(o1: DayTasksDto, o2: DayTasksDto): Int {
        // The arguments are reversed and false sorts before true, so with o1 main-line and o2 not,
        // compareValues(false, true) gives -1 and o1 comes first.
        return compareValues(o2.label == "主线", o1.label == "主线")
    }
}
