/*
 * Sends the course detail and course save requests through the base view model's
 * launchUIWithResult and reports results back through callbacks the caller supplies; both methods
 * share the same shape.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.CourseDetailBody
import com.galdalio.lib_framework.network.model.CourseDetailDto
import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.galdalio.lib_framework.network.model.SaveCourseDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * 课程详情 ViewModel。
 */
class CourseDetailViewModel : BaseViewModel() {

    fun courseDetail(
        body: CourseDetailBody,
        onSuccess: (CourseDetailDto) -> Unit,
        onFail: (msg: String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        // Error messages go to onFail, with a fixed fallback text when the message is null; a null
        // reply skips onSuccess entirely.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.courseDetail(body) },
            IApiErrorCallback { _, msg -> onFail(msg ?: "发生错误") },
            onSuccess = { reply -> reply?.let { onSuccess(it.data!!) } },
        )
    }

    fun saveCourse(
        body: SaveCourseBody,
        onSuccess: (SaveCourseDto) -> Unit,
        onFail: (msg: String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        // Works the same way as courseDetail, differing only in the API call and in the body and
        // result types.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.saveCourse(body) },
            IApiErrorCallback { _, msg -> onFail(msg ?: "发生错误") },
            onSuccess = { reply -> reply?.let { onSuccess(it.data!!) } },
        )
    }
}
