/*
 * A single mutable id that stays null until the caller assigns it.
 */
package com.galdalio.lib_framework.network.model

/**
 * 领取新手任务奖励 请求体
 */
class ReceiveTaskBody {
    var id: String? = null
}
