/*
 * On success, hides the fragment's loading indicator and then reloads the calendar task list; the
 * incoming message is not used.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import java.time.format.DateTimeFormatter

class ReloadCalendarOnSuccess(private val fragment: LongTermTaskFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        fragment.hideLoading()
        fragment.selectedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        fragment.getCalendarTaskList()
    }
}
