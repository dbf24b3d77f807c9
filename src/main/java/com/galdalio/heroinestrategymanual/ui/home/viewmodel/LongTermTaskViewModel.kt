/*
 * Wraps the long-term task and calendar endpoints of ApiManager.api for the UI layer, reporting
 * results through callbacks instead of observable state. The list, delete and update calls go
 * through BaseViewModel's launchUIWithResult, which receives an optional loading toggle, the
 * request lambda and an error callback. The calendar method runs its own coroutine and fires two
 * requests at once, calling back only after both finish. assembleData then turns a task-group list
 * into one flat list of headers and tasks for display.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.galdalio.lib_framework.network.model.CalendarStatsBody
import com.galdalio.lib_framework.network.model.CalendarStatsResp
import com.galdalio.lib_framework.network.model.CalendarTaskListBody
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DayTaskTitleDto
import com.galdalio.lib_framework.network.model.DeleteTaskBody
import com.galdalio.lib_framework.network.model.LongTermListDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply
import com.garvirix.framework.network.vm.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class LongTermTaskViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "LongTermTaskViewModel"
    }

    //  全部长期任务列表
    fun longTermList(
        onSuccess: (list:List<LongTermListDto>?) -> Unit,
        onFail: (Int, String) -> Unit,
        showLoading :((Boolean) -> Unit)? = null
    ) {
        // The error callback passes both the code and the message; a null message becomes a fixed
        // fallback text.
        launchUIWithResult(showLoading , {ApiManager.api.longTermList()}, object : IApiErrorCallback{
            override fun onError(errorCode: Int, errorMsg: String?) {
                onFail(errorCode ,errorMsg ?: "发生错误")
            }
        }){
            // A null reply and a reply with null data both reach onSuccess as null, so callers
            // must handle a null list.
            onSuccess(it?.data)
        }
    }

    // 删除 长期任务
    fun deleteLongTermTask(
        taskId : String? ,
        onSuccess: (data:List<LongTermListDto>) -> Unit,
        onFail: (String) -> Unit,
        showLoading :((Boolean) -> Unit)? = null
    ) {
        // Unlike longTermList, the failure callback here gets only the message, not the error
        // code.
        launchUIWithResult(showLoading , {ApiManager.api.deleteLongTermTask(DeleteTaskBody(taskId))}, object : IApiErrorCallback{
            override fun onError(errorCode: Int, errorMsg: String?) {
                onFail(errorMsg ?: "发生错误")
            }
        }){
            // onSuccess runs only when a reply object arrives, and its data is unwrapped with !!
            // to match the non-null callback type.
            it?.let {
                onSuccess(it.data!!)
            }
        }
    }

    // 更新 长期任务
    fun updateLongTermTask(
        createTaskBody: CreateTaskBody,
        onSuccess: (data:List<LongTermListDto>) -> Unit,
        onFail: (String) -> Unit,
        showLoading :((Boolean) -> Unit)? = null
    ) {
        // Sends the whole CreateTaskBody; error and success handling mirror deleteLongTermTask.
        launchUIWithResult(showLoading , {ApiManager.api.updateLongTermTask(createTaskBody)}, object : IApiErrorCallback{
            override fun onError(errorCode: Int, errorMsg: String?) {
                onFail(errorMsg ?: "发生错误")
            }
        }){
            it?.let { data->
                onSuccess(data.data!!)
            }
        }
    }

    /**
     * 同时请求 日程任务列表 和 日程统计数据
     * 失败时只回 string
     */
    fun getCalendarDataAndStats(
        date: String,
        month: Int, year: Int, type: Int, weekDate: String,
        onSuccess: (taskList: LongTermListDto, stats: CalendarStatsResp) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // 在 viewModelScope 中执行协程
        viewModelScope.launch {
            // The outer try covers failures outside the two inner catches, such as exceptions
            // thrown from the callbacks or from the !! unwraps below.
            try {
                showLoading?.invoke(true) // 显示加载框

                Log.d(TAG, "开始并发请求：任务列表($date) 和 统计数据($year-$month)")

                // 使用 async 并发执行两个请求
                val taskListDeferred = async {
                    // Each request catches its own exception and turns it into a failed Reply, so
                    // one failing request does not end the other async, and await always yields a
                    // Reply.
                    try {
                        Log.d(TAG, "开始请求任务列表: $date")
                        val requestBody = CalendarTaskListBody(date)
                        // 使用 withContext(Dispatchers.IO) 确保在 IO 线程执行网络请求
                        withContext(Dispatchers.IO) {
                            ApiManager.api.getCalendarTaskList(requestBody)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "任务列表请求异常: ${e.message}", e)
                        createErrorResponse<LongTermListDto>(e)
                    }
                }

                // Both async blocks start before either await, so the two requests overlap and the
                // total wait is roughly that of the slower one.
                val statsDeferred = async {
                    try {
                        Log.d(TAG, "开始请求统计数据: $year-$month")
                        val requestBody = CalendarStatsBody(month, type, weekDate, year)
                        // 使用 withContext(Dispatchers.IO) 确保在 IO 线程执行网络请求
                        withContext(Dispatchers.IO) {
                            ApiManager.api.getCalendarStats(requestBody)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "统计数据请求异常: ${e.message}", e)
                        createErrorResponse<CalendarStatsResp>(e)
                    }
                }

                // 等待两个请求都完成
                Log.d(TAG, "等待两个接口完成...")

                // Awaiting the task list first does not delay the stats request, which is already
                // running.
                val taskListReply = taskListDeferred.await()
                val statsReply = statsDeferred.await()

                Log.d(TAG, "两个接口都已完成，返回结果")

                // The loading toggle is switched off before either callback runs, on both the
                // success and the failure path.
                showLoading?.invoke(false)

                // 检查两个结果是否都成功
                if (taskListReply.isSuccess() && statsReply.isSuccess()) {
                    Log.d(TAG, "两个接口都成功，返回数据")
                    onSuccess(taskListReply.data!!, statsReply.data!!)
                } else {
                    // When both requests fail, only the task-list message is reported, because
                    // that branch is checked first.
                    val errorMsg = when {
                        !taskListReply.isSuccess() -> "任务列表请求失败: ${taskListReply.message}"
                        !statsReply.isSuccess() -> "统计数据请求失败: ${statsReply.message}"
                        else -> "请求失败"
                    }
                    Log.e(TAG, errorMsg)
                    onFail(errorMsg)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing the ViewModel stops the coroutine
                // instead of reporting it through onFail.
                if (e is CancellationException) throw e
                Log.e(TAG, "并发请求失败", e)
                showLoading?.invoke(false)

                // Maps the exception type to a user message; for example, an HttpException with
                // code 404 gets the not-found text, while 502 falls to the else branch with its
                // code and message.
                val errorMessage = when (e) {
                    is HttpException -> {
                        when (e.code()) {
                            401 -> "未授权，请重新登录"
                            403 -> "没有权限访问"
                            404 -> "请求的资源不存在"
                            500 -> "服务器内部错误，请稍后重试"
                            else -> "网络请求失败 (${e.code()}): ${e.message()}"
                        }
                    }
                    is java.net.UnknownHostException -> "网络连接失败，请检查网络设置"
                    is java.net.SocketTimeoutException -> "请求超时，请稍后重试"
                    is java.net.ConnectException -> "连接服务器失败，请检查网络"
                    else -> e.message ?: "获取数据失败"
                }
                onFail(errorMessage)
            }
        }
    }

    /**
     * Builds a failed Reply with null data; the code is the HTTP status for an HttpException (500
     * gives 500) and -1 for any other exception.
     */
    private fun <T> createErrorResponse(exception: Exception): Reply<T> {
        return Reply<T>(
            data = null,
            code = if (exception is HttpException) exception.code() else -1,
            message = exception.message ?: "请求失败"
        )
    }

    /**
     * 组装数据
     */
    fun assembleData(response: List<LongTermListDto>?): ArrayList<Any> {
        // 组装数据
        val assemblyList = ArrayList<Any>()
        // A null response yields an empty list. Each item adds a default-constructed
        // DayTaskTitleDto header followed by its tasks, so two items with 2 and 0 tasks give
        // [header, t1, t2, header].
        response?.forEach { item ->
            assemblyList.add(DayTaskTitleDto())
            item.tasks?.forEach { child ->
                assemblyList.add(child)
            }
        }
        // The list mixes header and task types, which is why the element type is Any.
        return assemblyList
    }

}
