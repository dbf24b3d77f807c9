package com.galdalio.heroinestrategymanual.model.event

/**
 * 刷新奖励列表事件
 */
class RefreshRewardListEvent{
}
