package com.galdalio.heroinestrategymanual.model.event

/**
 * 微信授权成功事件，code 用于微信登录
 */
class WxLoginSuccessEvent(val code: String)
