package com.galdalio.heroinestrategymanual.model.event

/**
 * 完成任务
 */
class FinishTaskEvent {
}
