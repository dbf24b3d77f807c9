package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.lib_framework.network.model.DayTasksDto

class TaskActionHandler(
    private val fragment: TodayTaskFragment,
) : (String, DayTasksDto?) -> Unit {
    /**
     * Unknown action strings are ignored.
     */
    override fun invoke(action: String, dto: DayTasksDto?) {
        when (action) {
            "edit" -> fragment.mVm.getProperties(
                EditTaskAction(fragment, dto),
                ToastShowAction,
                LoadingToggleAction(fragment)
            )

            "delete" -> {
                // Counts as ended when the task is not self-made (isSelf == 0) or isDateInFuture
                // reports true for endAt; a missing endAt is passed as "".
                val isEnd = dto?.isSelf == 0 || fragment.isDateInFuture(dto?.endAt ?: "")
                // Ended tasks get the period-task delete dialog, others the common dialog.
                if (!isEnd) fragment.showCommonDialog(dto) else fragment.showDeletePeriodTaskDialog(
                    dto
                )
            }

            "cancel" -> fragment.mVm.cancelFinishTask(
                dto?.id,
                RefreshAfterCancelAction(fragment),
                ToastShowCancelAction,
                LoadingToggleCancelAction(fragment)
            )
        }
    }
}
