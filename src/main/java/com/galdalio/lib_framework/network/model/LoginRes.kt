/*
 * Both fields are nullable, so a reply without a token maps to null.
 */
package com.galdalio.lib_framework.network.model

/**
 * 登录结果；theState 为 1 时需选择身份
 */
class LoginRes {
    var token: String? = null
    var theState: Int? = null
}
