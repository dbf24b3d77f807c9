package com.galdalio.heroinestrategymanual.model.event

/**
 * 刷新用户数据
 */
class RefreshUserInfoEvent{
}
