package com.galdalio.heroinestrategymanual.model.event

/**
 * 选择任务页面tab事件
 */
class TaskFragmentTabEvent(val pageName:String?) {
}
