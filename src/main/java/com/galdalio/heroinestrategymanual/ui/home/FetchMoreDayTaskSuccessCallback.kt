/*
 * Unwraps the day task list from a reply and passes it to onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.DayTask
import com.garvirix.framework.network.model.Reply

internal class FetchMoreDayTaskSuccessCallback(private val onSuccess: (List<DayTask>) -> Unit) :
    Function1<Reply<List<DayTask>>?, Unit> {
    override fun invoke(reply: Reply<List<DayTask>>?) {
        // If the reply or its data is null, onSuccess is not called.
        reply?.data?.let { onSuccess.invoke(it) }
    }
}
