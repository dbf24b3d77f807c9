package com.galdalio.heroinestrategymanual.model.event

/**
 * 选择Tab事件
 */
class SelectTabEvent(val pageName:String?) {
}
