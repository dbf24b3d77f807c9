package com.galdalio.heroinestrategymanual.model.event

/**
 * 刷新课程信息完成
 */
class RefreshPeriodInfoFinishEvent{
}
