package com.galdalio.lib_framework.network.model

/**
 * 手机号登录接口数据类
 */
data class LoginBody (

    /**
     * 设备唯一标识	String
     */
    val deviceToken: String?,

    val countryCode: String,

    /**
     * 手机号	String
     */
    val mobile: String,

    /**
     * 验证码	String
     */
    val code: String,

    /**
     * 时间戳	Number
     */
    val timestampOffset: Int,

    /**
     * 邀请码
     */
    val inviteCode: String,
)
