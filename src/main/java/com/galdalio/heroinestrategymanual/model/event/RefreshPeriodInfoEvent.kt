package com.galdalio.heroinestrategymanual.model.event

/**
 * 刷新课程信息
 */
class RefreshPeriodInfoEvent{
}
