/*
 * Fetches a user's profile through the inherited launchUIWithResult and pads a calendar list for
 * display. getUserInfo wraps the id in a GetUserInfoBody and forwards the reply's data or an error
 * message. suppleData only edits the list it is given and needs no earlier call.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.CourseCalenderDto
import com.galdalio.lib_framework.network.model.GetUserInfoBody
import com.galdalio.lib_framework.network.model.GetUserInfoDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class UserAchievementViewModel : BaseViewModel() {

    fun getUserInfo(
        userId: String?,
        onSuccess: (GetUserInfoDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading = showLoading,
            {
                ApiManager.api.getUserInfo(GetUserInfoBody().apply {
                    // userId may be null; it is copied into the body unchanged.
                    this@apply.userID = userId
                })
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")
                }
            },
            { reply -> onSuccess(reply?.data) }
        )
    }

    /**
     * Edits and returns the same list, with no copy. For 26 entries, entry 25 gets isToday and
     * four isEmpty items are appended. A null list returns null, and lists of 30 or more are not
     * padded.
     */
    fun suppleData(days: MutableList<CourseCalenderDto>?): MutableList<CourseCalenderDto>? {
        // Only the last index passes the check, so one entry is flagged, and an empty list flags
        // none.
        for (i in 0 until (days?.size ?: 0)) {
            // 标记今天
            if (i == (days?.size ?: 0) - 1) {
                days?.get(i)?.isToday = true
            }
        }

        // 不足 30 天时用空白项补齐
        if ((days?.size ?: 0) < 30) {
            for (i in 0 until 30 - (days?.size ?: 0)) {
                val dto = CourseCalenderDto()
                dto.isEmpty = true
                days?.add(dto)
            }
        }
        return days
    }

}
