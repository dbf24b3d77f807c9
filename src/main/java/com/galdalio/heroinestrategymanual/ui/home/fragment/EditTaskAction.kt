/*
 * Callback that, given a list of user attributes, builds a CustomTaskDialog, wires its
 * group-selection, advance-set and create callbacks, fills its arguments and shows it on the host
 * MainActivity. Each callback captures the same dialog it is attached to, so its later calls reach
 * back to that dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.UserAttributeDto

/**
 * 弹出编辑自定义任务框
 */
class EditTaskAction(
    private val fragment: TodayTaskFragment,
    private val dto: DayTasksDto?,
) : (List<UserAttributeDto>) -> Unit {

    override fun invoke(it: List<UserAttributeDto>) {
        // Requires the fragment to be attached to a MainActivity; otherwise this cast fails.
        val mainActivity = fragment.activity as MainActivity
        CustomTaskDialog().apply {
            selectTaskGroup = SelectTaskGroupAction(fragment, this)
            advanceSetAction = AdvanceSetAction(fragment, this)
            createTask = CreateTaskAction(fragment, this)
            // periodId is null when fragment.mInfo is null, and dto may be null too.
            arguments = bundleOf(
                "dayTasksDto" to dto,
                "periodId" to fragment.mInfo?.periodId,
                "data" to it,
                "type" to 1
            )
        }.show(mainActivity)
    }
}
