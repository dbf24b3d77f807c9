/*
 * Pairs a numeric code with a user-facing message; NoNetWorkException uses errMsg as its exception
 * message.
 */
package com.garvirix.framework.network.error

enum class ERROR(val code: Int, val errMsg: String) {
    NETWORD_ERROR(1002, "网络连接异常，请检查网络")
}
