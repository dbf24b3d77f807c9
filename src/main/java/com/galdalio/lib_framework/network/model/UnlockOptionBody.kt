/*
 * The same two nullable ids, periodId and id, are used for both requests.
 */
package com.galdalio.lib_framework.network.model

/**
 * 解锁机遇选项 / 忽略机遇 请求体
 */
class UnlockOptionBody {
    var periodId: String? = null
    var id: String? = null
}
