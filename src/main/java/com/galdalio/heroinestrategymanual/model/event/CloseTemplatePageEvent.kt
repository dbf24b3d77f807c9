package com.galdalio.heroinestrategymanual.model.event

/**
 * 关闭模板界面
 */
class CloseTemplatePageEvent{
}
