/*
 * Logs a failure to load the task list and statistics, turns the raw error text into a friendlier
 * message, and shows that message as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.util.Log
import com.hjq.toast.Toaster

private object CalendarTaskListErrorAction : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        Log.e("LongTermTaskFragment", "获取任务列表和统计数据失败: $errorMessage")

        // The phrase checks run in order and the first match wins, so a message containing two
        // phrases gets the earlier branch's text. The contains checks are false on null, so a null
        // message falls through to its own branch, and any other message is shown unchanged.
        val friendlyMessage = when {
            errorMessage?.contains("服务器内部错误") == true -> {
                "服务暂时不可用，请稍后重试"
            }
            errorMessage?.contains("网络连接失败") == true -> {
                "网络连接异常，请检查网络设置"
            }
            errorMessage?.contains("请求超时") == true -> {
                "网络请求超时，请重试"
            }
            errorMessage?.contains("未授权") == true -> {
                "登录已过期，请重新登录"
            }
            errorMessage == null -> {
                "获取数据失败，请重试"
            }
            else -> {
                errorMessage
            }
        }

        Toaster.show(friendlyMessage)
    }
}
