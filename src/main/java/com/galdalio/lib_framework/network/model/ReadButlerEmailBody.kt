/*
 * Carries only the letter id, which stays null until set.
 */
package com.galdalio.lib_framework.network.model

/**
 * 已读管家邮件 请求体
 */
class ReadButlerEmailBody {
    var id: String? = null
}
