/*
 * Wraps the home screen's server calls, each handing a lambda on ApiManager.api, an optional
 * loading callback, an error callback and a success handler to the inherited launchUIWithResult.
 * Each error callback discards the code and passes the message to onFail, with a null message
 * turned into an empty string. Most success handlers call onSuccess only when reply.data is
 * non-null, so a reply without data reaches neither onSuccess nor onFail. fetchPeriodInfo keeps
 * its result in info and in AccountManager.shared, and updateOpportunityOption later edits info in
 * place. getSignDay is a local helper that works out the current sign-in day from a SignInfoDto
 * without any request.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.network.manager.ApiManager
import com.galdalio.lib_framework.network.model.ButlerEmailDto
import com.galdalio.lib_framework.network.model.ChooseOppoBody
import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.galdalio.lib_framework.network.model.CurrentStatDto
import com.galdalio.lib_framework.network.model.DayTask
import com.galdalio.lib_framework.network.model.ExchangeRewardBody
import com.galdalio.lib_framework.network.model.FailAchievementEntity
import com.galdalio.lib_framework.network.model.OpportunityDto
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.QrRes
import com.galdalio.lib_framework.network.model.ReChooseOptionBody
import com.galdalio.lib_framework.network.model.ReadButlerEmailBody
import com.galdalio.lib_framework.network.model.ReceiveMemberHourglassDto
import com.galdalio.lib_framework.network.model.ReceiveNewUserGiftDto
import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.galdalio.lib_framework.network.model.SaveCourseDto
import com.galdalio.lib_framework.network.model.SignInBody
import com.galdalio.lib_framework.network.model.SignInfoDto
import com.galdalio.lib_framework.network.model.SwitchButlerEmailBody
import com.galdalio.lib_framework.network.model.UnlockOptionBody
import com.galdalio.lib_framework.network.model.UpdatePushBody
import com.galdalio.lib_framework.network.model.UserInfoDto
import com.elvishew.xlog.XLog
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.model.Reply
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * Holds no state besides info, so the request methods can be called in any order; only
 * updateOpportunityOption depends on an earlier fetchPeriodInfo.
 */
class HomeViewModel : BaseViewModel() {
    /**
     * Null until fetchPeriodInfo gets a reply with data; each later successful fetch replaces it,
     * and updateOpportunityOption writes into whatever object it holds.
     */
    var info: PeriodInfo? = null

    fun requestUserInfo(
        onSuccess: ((UserInfoDto) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        // Unlike the inline lambdas below, success here goes through
        // RequestUserInfoSuccessCallback, which receives onSuccess and decides when to call it.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.getUserInfo() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // The numeric code is dropped, so callers can tell failures apart only by
                    // message text, and a failure without a message arrives as "".
                    onFail(error ?: "")
                }
            },
            RequestUserInfoSuccessCallback(onSuccess)
        )
    }

    fun requestQr(
        onSuccess: ((QrRes) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        // Same shape as requestUserInfo, with the success step delegated to
        // RequestQrSuccessCallback.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.getQr() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            RequestQrSuccessCallback(onSuccess)
        )
    }

    fun fetchPeriodInfo(onSuccess: ((PeriodInfo) -> Unit), onFail: ((String) -> Unit)) {
        // Null is passed for the loading callback, so this request never reports loading state to
        // the caller.
        launchUIWithResult(
            null,
            { ApiManager.api.getPeriodInfo() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            fun(reply: Reply<PeriodInfo>?) {
                // Logged before the null check, so a reply without data still leaves a log line
                // reading null.
                XLog.w("home periodInfo:${reply?.data?.periodState}")
                reply?.data?.apply {
                    // Stored before onSuccess runs, so the callback can already rely on info and
                    // on updateOpportunityOption acting on this new object.
                    info = this
                    AccountManager.shared.run {
                        // The same PeriodInfo instance is handed to AccountManager.shared, so
                        // other code reading periodInfo there sees this latest result.
                        periodInfo = info
                    }
                    onSuccess(this)
                }
            }
        )
    }

    fun fetchMoreDayTask(
        onSuccess: ((List<DayTask>) -> Unit),
        onFail: ((String) -> Unit)
    ) {
        // The list is passed on as the server sent it; an empty list still reaches onSuccess,
        // while a missing one reaches no callback.
        launchUIWithResult(
            null,
            { ApiManager.api.dayTasks() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun requestExchange(
        rewardId: String?,
        onSuccess: ((String) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        // rewardId may be null and is wrapped unchanged into ExchangeRewardBody.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.exchangeReward(ExchangeRewardBody(rewardId)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun updatePushToken(token: String) {
        // Sends the token and ignores the result: the success handler is empty and no loading
        // callback is given.
        launchUIWithResult(
            null,
            { ApiManager.api.updatePushToken(UpdatePushBody(token)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // A failed token upload is not reported to the user
                }
            },
            { }
        )
    }

    fun getFailAchievement(
        onSuccess: ((List<FailAchievementEntity>) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.getFailAchievement() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun chooseOppo(
        id: String?,
        onSuccess: ((ChooseOppoRes) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        // Sends id, which may be null, wrapped in ChooseOppoBody; the reply type matches
        // reChooseOption's.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.chooseOppo(ChooseOppoBody(id)) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun updateOpportunityOption(unlockOptionDto: OpportunityDto?) {
        // Does nothing while info is still null, that is before a fetchPeriodInfo success; passing
        // null clears the stored opportunity.
        info?.opportunity = unlockOptionDto
    }

    fun saveCourse(
        body: SaveCourseBody,
        onSuccess: ((SaveCourseDto) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.saveCourse(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun getSignInfo(
        body: SaveCourseBody,
        onSuccess: ((SignInfoDto) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.getSignInfo(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun signIn(
        body: SignInBody,
        onSuccess: ((SignInfoDto) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.signIn(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun getSignDay(signInfoDto: SignInfoDto?): Int {
        // A null dto also lands here, since its signState reads as null, which is not 3, so the
        // result is 0.
        if (signInfoDto?.signState != 3) {
            return 0
        }
        // The current day is the last signed one, followed by an unsigned day or the end of the list
        signInfoDto?.signDays?.forEachIndexed { index, signDaysDto ->
            val nextIndex = index + 1
            // A day counts as signed when its state is 2 or 3; for example days with states [2, 3,
            // 1] stop at the second day, whose next day has state 1, and return that second day's
            // number.
            if ((signDaysDto.state?.toInt() == 2) || (signDaysDto.state?.toInt() == 3)) {
                // When the signed day is the last in the list, e.g. states [2, 2, 2], its own day
                // number is returned.
                if (nextIndex >= (signInfoDto.signDays?.size ?: 0)) {
                    return (signDaysDto.day?.toInt()) ?: 0
                }
                val nextSignDay = signInfoDto.signDays?.get(nextIndex)
                // Only state 1 on the next day ends the search; a next day with state 2, 3, null
                // or anything else lets the loop move on.
                if (nextSignDay?.state?.toInt() == 1) {
                    return (signDaysDto.day?.toInt()) ?: 0
                }
            }
        }
        // Reached when no signed day is followed by state 1 or the list end, e.g. when the first
        // day already has state 1 and none later is signed, or when signDays is null or empty.
        return 0
    }

    fun unlockOption(
        body: UnlockOptionBody,
        onSuccess: ((OpportunityDto) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        // The OpportunityDto returned here is what a caller can pass to updateOpportunityOption to
        // keep info current.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.unlockOption(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun reChooseOption(
        body: ReChooseOptionBody,
        onSuccess: ((ChooseOppoRes) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.reChooseOption(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun ignoreOpportunity(
        body: UnlockOptionBody,
        onSuccess: ((String) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        // Takes the same UnlockOptionBody type as unlockOption but reports success as a plain
        // String.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.ignoreOpportunity(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun protocol(
        id: String,
        onSuccess: ((String) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        // The second argument is always the fixed text "json"; only id varies between calls.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.protocol(id, "json") },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun receiveNewUserGift(
        onSuccess: ((ReceiveNewUserGiftDto) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.receiveNewUserGift() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun switchButlerEmail(
        body: SwitchButlerEmailBody,
        onSuccess: ((ButlerEmailDto) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.switchButlerEmail(body) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun getNewButlerEmail(
        onSuccess: ((ButlerEmailDto) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.getNewButlerEmail() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun readButlerEmail(
        id: String?,
        onSuccess: ((String) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.readButlerEmail(ReadButlerEmailBody().apply { this.id = id }) },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun getCurrentStat(
        onSuccess: ((CurrentStatDto) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.currentStat() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun receiveMemberHourglass(
        onSuccess: ((ReceiveMemberHourglassDto) -> Unit),
        onFail: ((String) -> Unit),
        showLoading:((Boolean) -> Unit)? = null
    ) {
        launchUIWithResult(
            showLoading,
            { ApiManager.api.receiveMemberHourglass() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> reply?.data?.let(onSuccess) }
        )
    }

    fun getUnreadMessage(
        onSuccess: ((Int?) -> Unit),
        onFail: ((String) -> Unit),
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // Unlike the other requests, onSuccess runs even when reply or its data is null, so
        // callers must handle a null count.
        launchUIWithResult(
            showLoading,
            { ApiManager.api.unReadMessage() },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail(error ?: "")
                }
            },
            { reply -> onSuccess(reply?.data) }
        )
    }
}
