/*
 * Both fields are nullable strings assigned after construction.
 */
package com.galdalio.lib_framework.network.model

/**
 * 切换管家邮件 请求体: the current letter's id, and "before" (earlier) or "after" (later)
 */
class SwitchButlerEmailBody {
    var id: String? = null
    var action: String? = null
}
