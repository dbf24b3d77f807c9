package com.galdalio.heroinestrategymanual.model.event

/**
 * 订单查询成功
 */
class OrderQuerySuccessEvent{
}
