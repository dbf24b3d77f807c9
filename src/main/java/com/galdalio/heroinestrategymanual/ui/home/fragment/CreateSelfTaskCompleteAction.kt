/*
 * Finishes creating a custom task: toasts the message, closes the dialog, posts period-info and
 * user-info refresh events, and then may switch to the long-term task tab.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.hjq.toast.Toaster
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.EventBus

internal class CreateSelfTaskCompleteAction(
    private val dialog: CustomTaskDialog,
    private val body: CreateTaskBody,
    private val fragment: TodayTaskFragment,
) : (String) -> Unit {
    override fun invoke(toast: String) {
        Toaster.show(toast)
        dialog.dismiss()
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        // After both refreshes, a non-empty endAt is parsed as yyyy-MM-dd. An end date equal to
        // today stays on the current screen and only a strictly later date navigates. Text in any
        // other format makes LocalDate.parse throw.
        EventBus.getDefault().post(RefreshUserInfoEvent())
        // A task ending after today is a long-term one: open that tab
        if (!body.endAt.isNullOrEmpty() &&
            LocalDate.now().isBefore(LocalDate.parse(body.endAt, DateTimeFormatter.ofPattern("yyyy-MM-dd")))
        ) MainActivity.startNavigate(fragment.mContext, "task", false, "long_term_task")
    }
}
