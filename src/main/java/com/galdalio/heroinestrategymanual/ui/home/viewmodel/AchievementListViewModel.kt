/*
 * Exposes two achievement requests to the UI. Each method passes its optional loading callback, a
 * lambda calling ApiManager.api, an error handler and a success handler to the inherited
 * launchUIWithResult, so callers get back only the response data or a message string.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.SaveAchievementExperienceBody
import com.galdalio.lib_framework.network.model.TodayAchievementBody
import com.galdalio.lib_framework.network.model.TodayChallengeDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class AchievementListViewModel : BaseViewModel() {
    fun todayAchievementList(
        achievementId: String?,
        onSuccess: (TodayChallengeDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.todayAchievementList(TodayAchievementBody(achievementId)) },
            object : IApiErrorCallback {
                // The error code is ignored; onFail receives the server message, or a fixed
                // fallback text when the message is null.
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")

                }
            },
            {
                // A null response and a response with null data both reach onSuccess as null.
                onSuccess(it?.data)
            }
        )
    }

    fun saveAchievementExperience(
        body: SaveAchievementExperienceBody,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.saveAchievementExperience(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "发生错误")

                }
            },
            {
                // As with the list call, the saved result's data goes to onSuccess and may be
                // null.
                onSuccess(it?.data)
            }
        )
    }
}
