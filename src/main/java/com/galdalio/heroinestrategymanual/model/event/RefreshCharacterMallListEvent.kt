package com.galdalio.heroinestrategymanual.model.event

/**
 * 刷新商城列表
 */
class RefreshCharacterMallListEvent{
}
