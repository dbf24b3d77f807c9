package com.galdalio.heroinestrategymanual.model.event

/**
 * 支付成功
 */
class PaySuccessEvent(val orderId:String) {
}
