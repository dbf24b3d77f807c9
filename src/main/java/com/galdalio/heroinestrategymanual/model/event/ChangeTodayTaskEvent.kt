package com.galdalio.heroinestrategymanual.model.event

/**
 * 今日任务有切换
 */
class ChangeTodayTaskEvent {
}
