package com.galdalio.lib_framework.network.model

/**
 * 微信登录接口数据类
 */
data class LoginByWechatBody (

    /**
     * 微信登录Code	String
     */
    val code: String,

    /**
     * 设备唯一标识	String
     */
    val deviceToken: String?,

    /**
     * 时间戳	Number
     */
    val timestampOffset: Int

)
