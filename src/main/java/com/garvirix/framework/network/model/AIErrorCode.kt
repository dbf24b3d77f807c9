/*
 * Integer result codes: 0 is what Reply.isSuccess accepts, and the negative values, wakeup
 * failures included, mark errors.
 */
package com.garvirix.framework.network.model

/// 错误码
object AIErrorCode {

    const val SUCCESS = 0                  // 成功
    const val FAIL = -1

    const val WAKEUP_ERROR = -10             // 唤醒失败
    const val WAKEUP_ERROR_THRESHOLD = -11   // 唤醒验证失败

}
