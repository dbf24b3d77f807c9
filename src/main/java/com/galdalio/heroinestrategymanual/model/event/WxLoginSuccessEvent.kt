package com.galdalio.heroinestrategymanual.model.event

/**
 * 微信授权成功事件，code 用于微信登录，state 是授权请求带去的值
 */
class WxLoginSuccessEvent(val code: String, val state: String?)
