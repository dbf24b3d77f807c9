/*
 * Handles an accepted delete confirmation: it chooses the delete call by comparing the fragment's
 * selected date with today, passes that call toast, refresh and loading callbacks, then dismisses
 * the dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.LongTermListDto
import com.hjq.toast.Toaster
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class DeleteConfirmListener(
    private val fragment: LongTermTaskFragment,
    private val item: DayTasksDto?,
    private val dialog: Ref.ObjectRef<CommonDialog>
) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        val today = LocalDate.now()
        val selectedDateStr = fragment.selectedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // The selected date is formatted and then parsed back; an empty string or a parse failure
        // falls back to today.
        val selectedDate = try {
            if (!selectedDateStr.isNullOrEmpty())
                LocalDate.parse(selectedDateStr)
            else
                today
        } catch (e: Exception) {
            today
        }

        // 准备回调
        val onSuccessTask: (String) -> Unit = { msg ->
            Toaster.show(msg)
            // 通知刷新周期信息
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            fragment.getCalendarTaskList()
        }
        val onSuccessLongTerm: (List<LongTermListDto>?) -> Unit = {
            // 删除成功，提示并刷新
            Toaster.show("删除成功")
            // 通知刷新周期信息
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            fragment.getCalendarTaskList()
        }
        // A null error message shows the fixed failure text instead.
        val onError: (String?) -> Unit = { errMsg -> Toaster.show(errMsg ?: "删除失败") }
        val onLoading: (Boolean) -> Unit = { loading ->
            if (loading) fragment.showLoading() else fragment.hideLoading()
        }

        // Only strictly later dates use the long-term delete: a selected date of tomorrow goes to
        // mVm, while today or any past date goes to taskViewModel.
        if (selectedDate.isAfter(today)) {
            fragment.mVm.deleteLongTermTask(item?.id, onSuccessLongTerm, onError, onLoading)
        } else {
            fragment.taskViewModel.deleteTask(item?.id, onSuccessTask, onError, onLoading)
        }

        // Dismissal runs right after the request starts, not inside its callbacks; element is read
        // here, so the Ref can be filled after this listener is built.
        dialog.element.dismiss()
    }
}
