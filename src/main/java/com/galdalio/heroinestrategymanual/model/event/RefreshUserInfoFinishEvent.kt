package com.galdalio.heroinestrategymanual.model.event

/**
 * 更新用户数据完成
 */
class RefreshUserInfoFinishEvent{
}
