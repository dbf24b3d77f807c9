/*
 * Builds or updates the topic's day task from its achievement, content and images, then passes it
 * to the topic detail screen's task tap handler.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.TaskDto
import com.galdalio.lib_framework.network.model.TopicEntity

internal class TopicEllipsisTaskAction(
    private val item: TopicEntity,
    private val self: TopicDetailActivity
) : () -> Unit {
    override fun invoke() {
        // True only when the day task is created here; it is sent as isAchievement.
        var justCreate = false
        val cloneTask = TaskDto()
        cloneTask.title = item.achievement?.title
        // A missing day task is created with state 2 and the topic's id and stored on the topic,
        // so later calls reuse it.
        if (item.userDayTask == null) {
            item.userDayTask = DayTasksDto().apply {
                state = 2
                taskTip = item.achievement?.desc
                title = item.achievement?.title
                id = item.id
            }
            justCreate = true
        }
        // Runs on both paths, overwriting task, knowledge and images each time.
        item.userDayTask?.apply {
            task = cloneTask
            gainedKnowledge = item.content
            images = item.images
        }
        self.onTaskItemTapped(
            item = item.userDayTask!!,
            isAchievement = justCreate
        )
    }
}
