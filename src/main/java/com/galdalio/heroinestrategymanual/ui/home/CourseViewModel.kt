/*
 * Turns four course endpoints (all courses, a filtered list, save, delete) into callback-style
 * calls for the UI. Each method passes its ApiManager.api call to the inherited
 * launchUIWithResult, together with the optional showLoading hook, an IApiErrorCallback that
 * forwards to onFail, and a success lambda that unwraps the reply's data. The class keeps no state
 * of its own, so the methods can be called in any order.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.AllCourseDto
import com.galdalio.lib_framework.network.model.CourseListBody
import com.galdalio.lib_framework.network.model.CourseListDto
import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.galdalio.lib_framework.network.model.SaveCourseDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class CourseViewModel : BaseViewModel() {

    /**
     * 获取所有课程
     */
    fun getAllCourse(
        onSuccess: (AllCourseDto) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // The request itself sits in block, and the error object and success lambda passed next
        // are the two ways its outcome is handed back to the caller.
        launchUIWithResult(
            showLoading = showLoading,
            block = {
                ApiManager.api.getAllCourse()
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The numeric code is dropped, so callers see only the message. A null message
                    // becomes the fixed text "发生错误", so onFail always receives a non-null string.
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { reply ->
                reply?.let {
                    // A null reply means onSuccess is not called. A non-null reply must carry
                    // data, because !! throws NullPointerException when data is null.
                    onSuccess(it.data!!)
                }
            }
        )
    }

    /**
     * 获取课程列表
     * @param body 查询参数
     */
    fun getCourseList(
        body: CourseListBody,
        onSuccess: (CourseListDto) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            block = {
                ApiManager.api.getCourseList(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { reply ->
                reply?.let {
                    // Unwraps the reply the same way as getAllCourse, yielding the CourseListDto
                    // for the query given in body.
                    onSuccess(it.data!!)
                }
            }
        )
    }

    /**
     * 保存课程
     * @param body 保存参数
     */
    fun saveCourse(
        body: SaveCourseBody,
        onSuccess: (SaveCourseDto) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            block = {
                ApiManager.api.saveCourse(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { reply ->
                reply?.let {
                    onSuccess(it.data!!)
                }
            }
        )
    }

    /**
     * 删除课程
     * @param body 删除参数
     */
    fun deleteCourse(
        body: SaveCourseBody,
        onSuccess: (String) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // Deletion takes the same SaveCourseBody type as saveCourse and reports success as the
        // String held in the reply's data.
        launchUIWithResult(
            showLoading = showLoading,
            block = {
                ApiManager.api.deleteCourse(body)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = { reply ->
                reply?.let {
                    onSuccess(it.data!!)
                }
            }
        )
    }
}
