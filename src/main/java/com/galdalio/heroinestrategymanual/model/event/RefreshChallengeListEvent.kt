package com.galdalio.heroinestrategymanual.model.event

/**
 * 刷新挑战列表
 */
class RefreshChallengeListEvent {
}
