/*
 * Routes taps on long-term task items in order: a plus-sign tap opens the plus page, a task after
 * today only shows a swipe hint, and any other task opens.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.lib_framework.network.model.DayTasksDto
import com.hjq.toast.Toaster

//任务项点击：加号打开加号页面，今天之后的任务只提示，其余打开任务
internal class TaskItemClickHandler(private val fragment: LongTermTaskFragment){
    operator fun invoke(entity: DayTasksDto, isPlusSign: Boolean) {
        if (isPlusSign) {
            fragment.showPlusSign()
            return
        }
        if (fragment.isTaskAfterToday(entity)) {
            Toaster.show("左滑可编辑或删除任务")
            return
        }
        fragment.onTaskItemTapped(entity)
    }
}
