/*
 * Runs the home tab. Each resume pulls period info and user info, and handleInfo spreads the
 * period over the header, reward progress, calendar, day task list and NPC bubble, then queues any
 * due pop-ups. Pop-ups go through PopupMgr as lazy priority tasks, and every add here is followed
 * by endTransaction. Dialog buttons are handed callback classes that hold this fragment. Other
 * screens reach the fragment through EventBus subscriptions that re-fetch period or user info.
 * Many handlers read mVm.info, the period info held by HomeViewModel.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.blankj.utilcode.util.TimeUtils
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentHomeBinding
import com.galdalio.heroinestrategymanual.model.event.OpenSignWelfDialog
import com.galdalio.heroinestrategymanual.model.event.OrderQuerySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoFinishEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.model.event.UpdatePushTokenEvent
import com.galdalio.heroinestrategymanual.ui.dialog.ActivityRuleDialog
import com.galdalio.heroinestrategymanual.ui.dialog.AnimationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ButlerReplyDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.DayPosterDialog
import com.galdalio.heroinestrategymanual.ui.dialog.DayWealDialog
import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ReceiveDayHourglassDialog
import com.galdalio.heroinestrategymanual.ui.dialog.RestartLifeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SandClockRecordDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SaveCourseDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SignWelfareDialog
import com.galdalio.heroinestrategymanual.ui.home.GoalActivity
import com.galdalio.heroinestrategymanual.ui.home.HomeViewModel
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.WidgetProvider
import com.galdalio.heroinestrategymanual.ui.home.activity.ButlerChatActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.NoviceTaskActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.PlotRoleListActivity
import com.galdalio.heroinestrategymanual.ui.task.DayPosterTask
import com.galdalio.heroinestrategymanual.ui.task.ExchangeDialogTask
import com.galdalio.heroinestrategymanual.ui.task.FinishGoalDialogTask
import com.galdalio.heroinestrategymanual.ui.task.OneMoneyDialogTask
import com.galdalio.heroinestrategymanual.ui.task.RegisterGiftDialogTask
import com.galdalio.heroinestrategymanual.ui.task.RestartLifeDialogTask
import com.galdalio.heroinestrategymanual.widget.DailyWorker
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.ReChooseOptionBody
import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.galdalio.lib_framework.network.model.SignInBody
import com.galdalio.lib_framework.network.model.SignInfoDto
import com.galdalio.lib_framework.network.model.UnlockOptionBody
import com.galdalio.lib_framework.utils.ACache
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The home tab that MainActivity hosts: the members of HomeActivity (which stays a screen) on
 * fragment_home's views, with the callback classes of this package.
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    companion object {
        // the NPC bubble's kinds (as HomeActivity numbers them)
        const val DIALOG_TYPE_TASK_PROGRESS = 0
        const val DIALOG_TYPE_OPPORTUNITY = 1
        const val DIALOG_TYPE_RESTART = 2
        const val DIALOG_TYPE_DAY_FIRST_FINISH_TASK = 3
    }

    val mVm by viewModels<HomeViewModel>()
    val taskViewModel by viewModels<TaskViewModel>()

    /**
     * Holds one of the DIALOG_TYPE values once fillDialog has run. It is -1 before that, when
     * tapping the bubble does nothing.
     */
    private var npcDialogType = -1
    /**
     * Limits requestSignInfo to one successful fetch per fragment instance. A failed fetch leaves
     * it true, so the next period refresh tries again.
     */
    var isFirstSignInfo = true
    /**
     * Kept so that a gift dialog that is still added blocks a second one.
     */
    var registerGiftDialogTask: RegisterGiftDialogTask? = null
    /**
     * Set before the gift request goes out, so a later user-info reply cannot start another
     * request. It also keeps the one-yuan pack from showing alongside the gift.
     */
    var isShowRegisterGift = false
    /**
     * Kept so handleExchangeOrModifyReward does not queue another finish-goal dialog while this
     * one's dialog is added.
     */
    var finishGoalDialogTask: FinishGoalDialogTask? = null

    /**
     * Valid only while the fragment is attached to a MainActivity; the cast fails otherwise.
     */
    private val hostActivity get() = activity as MainActivity

    /**
     * Bound into the layout. Several ids share one action; for example, the bubble, the NPC image
     * and the idle text all call onDialogTapped.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.containerDialog, R.id.iv_npc, R.id.tv_idle_npc -> onDialogTapped()
            R.id.tv_weal, R.id.btn_weal -> goWeal()
            R.id.btn_receive_hourglass -> ReceiveDayHourglassDialog().apply { activity = hostActivity }.show(hostActivity)
            R.id.btn_novice_task, R.id.tv_novice_task -> NoviceTaskActivity.startNavigate(mContext)
            R.id.btn_plot_role, R.id.tv_plot_role -> PlotRoleListActivity.startNavigate(mContext)
            R.id.view_hourglass_progress_bg -> showVipDialog()
            // Does nothing until period info has loaded.
            R.id.view_reward_progress_bg -> mVm.info?.let { info -> GoalActivity.startNavigate(mContext, info) }
            R.id.ll_letter_box, R.id.iv_receive_letter -> showButlerEmail()
            R.id.ll_summon_butler, R.id.cl_buttler_container -> ButlerChatActivity.startNavigate(mContext, ButlerChatActivity.CHATAI)
            R.id.cl_today_hint -> MainActivity.startNavigate(mContext, "task", false, "today_task")
            R.id.iv_close_today_hint -> mBinding.clTodayHint.isVisible = false
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call = call
        mBinding.userCalendarView.activity = hostActivity
        // Pull to refresh reloads the whole period, and load more appends further days.
        mBinding.refreshLayout.setOnRefreshListener { fetchPeriodInfo() }
        mBinding.refreshLayout.setOnLoadMoreListener { loadMoreTasks() }
        // Scheduled on every view creation; the REPLACE policy below swaps out any earlier
        // request.
        scheduleDailyWorker()
    }

    /** DailyWorker refreshes the widget at 0:01 each day (as HomeActivity.scheduleDailyWorker). */
    private fun scheduleDailyWorker() {
        val now = System.currentTimeMillis()
        // Finds the next 0:01:00 strictly after now. At 10:00 that is 0:01 tomorrow, a delay of
        // about 14h01m. At 0:00:30 it is 0:01 today, 30 seconds away.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 1)
            set(Calendar.SECOND, 0)
            if (timeInMillis <= now) add(Calendar.DAY_OF_MONTH, 1)
        }
        val dailyWorkRequest = PeriodicWorkRequestBuilder<DailyWorker>(24, TimeUnit.HOURS)
            .setInitialDelay(calendar.timeInMillis - now, TimeUnit.MILLISECONDS)
            .setInputData(Data.Builder().putString("periodId", mVm.info?.periodId).build())
            .build()
        // REPLACE cancels and re-creates the unique work, so the next run moves to the newly
        // computed delay.
        WorkManager.getInstance(mContext).enqueueUniquePeriodicWork("DailyWorker", ExistingPeriodicWorkPolicy.REPLACE, dailyWorkRequest)
    }

    override fun initData() {
        super.initData()
        mVm.requestQr({
            // Only an explicit true opens the update flow; null counts as no update.
            if (it.hasNewVersion == true) {
                // Protocol "2" is requested for the update dialog, whose action holds the APK
                // address (empty when missing).
                mVm.protocol("2", VersionUpdateAction(it.androidAPKUrl.orEmpty(), this), VersionUpdateIgnore, VersionUpdateDialogListener)
            }
        }, {})
        requestUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Posted so autoRefresh runs after layout. autoRefresh shows the refresh header and runs
        // the refresh listener, so fetchPeriodInfo reloads on every resume.
        mBinding.refreshLayout.post { mBinding.refreshLayout.autoRefresh() }
        requestUserInfo()
    }

    private fun fetchPeriodInfo() {
        mVm.fetchPeriodInfo({
            finishRefresh()
            // A full refresh clears the no-more-data state that loadMoreTasks sets.
            mBinding.refreshLayout.setNoMoreData(false)
            handleInfo(it)
        }, {
            Toaster.show(it)
            finishRefresh()
        })
    }

    private fun loadMoreTasks() {
        mVm.fetchMoreDayTask({
            // After one load, loading more is marked finished until the next refresh clears it.
            mBinding.refreshLayout.setNoMoreData(true)
            // Builds a new list from the current data plus the extra days rather than appending in
            // place.
            theAdapter.setNewInstance((theAdapter.data + it).toMutableList())
        }, {
            Toaster.show(it)
            // Guarded so finishLoadMore runs only while a load is in progress.
            if (mBinding.refreshLayout.isLoading) mBinding.refreshLayout.finishLoadMore()
        })
    }

    private fun finishRefresh() {
        // Guarded so the call does nothing when no refresh is showing.
        if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
    }

    private fun requestUserInfo() {
        mVm.requestUserInfo({
            EventBus.getDefault().post(RefreshUserInfoFinishEvent())
            // The letter dot shows only when indexEmailNew.has is 1; null hides it.
            mBinding.viewLetterRed.isVisible = it.indexEmailNew?.has == 1
            // The gift check runs before the one-yuan check, so isShowRegisterGift is already set
            // when showOneMoneyDialog reads it.
            showRegisterGiftDialog()
            showOneMoneyDialog()
        }, IgnoreUserInfoResult)
    }

    /**
     * Lazy, so the RecyclerView gets its DayAdapter the first time tasks are set or appended.
     */
    val theAdapter by lazy {
        val adapter = DayAdapter()
        mBinding.recyclerView.adapter = adapter
        adapter
    }

    private fun handleInfo(info: PeriodInfo) {
        // For example, a role titled 学霸 on day 12 shows 学霸 第12/90天. A null days value shows as
        // "null".
        mBinding.tvTitle.text = "${info.roleInfo?.title.orEmpty()} 第${info.days}/90天"
        mBinding.tvHourglass.text = "${info.hourglass ?: 0}"
        // Missing values count as 0, so the bar stays empty until both arrive.
        mBinding.rewardProgress.max = info.targetCoin ?: 0
        mBinding.rewardProgress.progress = info.currentCoin ?: 0
        // The weal dot and star both show only when signState is 2.
        mBinding.viewWealRed.isVisible = info.signState == 2
        mBinding.ivWealStar.isVisible = info.signState == 2
        mBinding.userCalendarView.periodInfo = info
        theAdapter.periodInfo = info
        // A null dayTasks keeps the previous list on screen.
        info.dayTasks?.let { theAdapter.setNewInstance(it.toMutableList()) }
        // Order matters: the bubble first, then the daily poster, the one-time sign info fetch,
        // and finally the exchange pop-up once the goal is met.
        fillDialog(info)
        showDayPosterDialog()
        requestSignInfo()
        // Exchange is offered once currentCoin reaches targetCoin, e.g. 500 of 500. A missing
        // value on either side skips it.
        if (info.currentCoin != null && info.targetCoin != null && info.currentCoin!! >= info.targetCoin!!) {
            handleExchangeOrModifyReward(info)
        }
    }

    private fun setNpcDialogType(value: Int, label: String) {
        // Label, action text and NPC picture all follow the type.
        // DIALOG_TYPE_DAY_FIRST_FINISH_TASK gets no action text and, like RESTART, the positive
        // NPC image.
        npcDialogType = value
        mBinding.tvDialogLabel.text = label
        mBinding.tvDialogAction.text = when (value) {
            DIALOG_TYPE_TASK_PROGRESS -> "查看任务详情"
            DIALOG_TYPE_OPPORTUNITY -> "查看机遇详情"
            DIALOG_TYPE_RESTART -> "再次重启人生"
            else -> ""
        }
        mBinding.ivNpc.setImageResource(
            when (value) {
                DIALOG_TYPE_TASK_PROGRESS -> R.mipmap.img_npc_task
                DIALOG_TYPE_OPPORTUNITY -> R.mipmap.img_npc_oppo
                else -> R.mipmap.img_npc_positive
            }
        )
    }

    private fun fillDialog(info: PeriodInfo) {
        // Only day index 0 counts as today.
        val tasks = info.dayTasks?.getOrNull(0)?.tasks
        // A task counts as finished when its state is 2.
        val finishNum = tasks?.count { it.state == 2 } ?: 0
        // A missing or non-numeric days value leaves the bubble as it was.
        val periodDay = info.days?.toIntOrNull() ?: return
        // Checked in priority order: a period of 90 days or more, then an opportunity, then
        // exactly one finished task, otherwise the progress count. For example, 2 finished of 5
        // gives 今日任务进度 2/5.
        if (periodDay >= 90) {
            setNpcDialogType(DIALOG_TYPE_RESTART, "你已经完成了共计90天的整个周期。重启后，全部金币和属性值归零。请点击再次重启人生！")
            // The finish-plan pop-up is queued every time the period info shows 90 or more days.
            showFinishPlanDialog()
        } else if (info.gainOpportune == true && !AccountManager.shared.hasOppo(info.opportunity?.id)) {
            // The opportunity wins only when it is gained and AccountManager.hasOppo is false for
            // its id.
            setNpcDialogType(DIALOG_TYPE_OPPORTUNITY, "WOW！属性提升，你的人生触发新机遇.～")
        } else if (finishNum == 1) {
            setNpcDialogType(DIALOG_TYPE_DAY_FIRST_FINISH_TASK, "哇塞！你完成了今日的首个任务，已经连续打卡${info.days}天了哦！")
        } else {
            setNpcDialogType(DIALOG_TYPE_TASK_PROGRESS, "今日任务进度 $finishNum/${tasks?.size ?: 0}")
        }
    }

    private fun onDialogTapped() {
        // Any other value, including -1, does nothing.
        when (npcDialogType) {
            DIALOG_TYPE_OPPORTUNITY -> showOpportDialog()
            DIALOG_TYPE_RESTART -> showRestartLifeDialog()
            DIALOG_TYPE_TASK_PROGRESS, DIALOG_TYPE_DAY_FIRST_FINISH_TASK ->
                MainActivity.startNavigate(mContext, "task", false, "today_task")
        }
    }

    private fun goWeal() {
        // The weal dialog gets fresh sign info, and its rule and receive buttons are wired to
        // action classes holding this fragment.
        mVm.getSignInfo(SaveCourseBody(mVm.info?.periodId), {
            DayWealDialog().apply {
                arguments = bundleOf("data" to it)
                onActivityRule = ShowRuleDialogAction(this@HomeFragment)
                onWealReceive = SignInAction(this@HomeFragment)
                show(hostActivity)
            }
        }, ShowWealToast, { if (it) showLoading() else hideLoading() })
    }

    /**
     * Public so callback classes can reach it. Protocol "1" supplies the rule text.
     */
    fun showRuleDialog() {
        mVm.protocol("1", {
            ActivityRuleDialog().apply {
                arguments = bundleOf("rule" to it)
                show(hostActivity)
            }
        }, RuleToast, { if (it) showLoading() else hideLoading() })
    }

    /**
     * A null weal becomes empty before reaching SignInSuccessCallback, which also gets this
     * fragment and onSuccess.
     */
    fun signIn(day: String?, weal: String?, onSuccess: () -> Unit) {
        mVm.signIn(SignInBody(mVm.info?.periodId, day), SignInSuccessCallback(weal.orEmpty(), this, onSuccess),
            SignInErrorCallback, { if (it) showLoading() else hideLoading() })
    }

    /**
     * The broadcast is limited to this package and carries the count from mVm.getSignDay, which
     * WidgetProvider caches and shows.
     */
    fun updateWidget(it: SignInfoDto) {
        val intent = Intent(WidgetProvider.ACTION_UPDATE_WIDGET)
        intent.setPackage(mContext.packageName)
        intent.putExtra("signDay", mVm.getSignDay(it))
        mContext.sendBroadcast(intent)
    }

    private fun requestSignInfo() {
        if (isFirstSignInfo) {
            mVm.getSignInfo(SaveCourseBody(mVm.info?.periodId), {
                // The flag flips only on success.
                isFirstSignInfo = false
                updateWidget(it)
            }, {})
        }
    }

    /**
     * Public entry for the cost dialogs' callbacks. The loading view shows while the request runs.
     */
    fun saveCourse(periodId: String?, saveCourseDialog: DialogFragment) {
        mVm.saveCourse(SaveCourseBody(periodId), SaveCourseSuccess(saveCourseDialog), ShowSaveCourseFailToast,
            { if (it) showLoading() else hideLoading() })
    }

    private fun showOpportDialog() {
        // Does nothing until period info exists.
        val info = mVm.info ?: return
        OpportunityDialog().apply {
            arguments = bundleOf("data" to info)
            // Ignoring sends the period id and opportunity id in an UnlockOptionBody.
            onIngore = {
                mVm.ignoreOpportunity(UnlockOptionBody().apply {
                    periodId = info.periodId
                    id = info.opportunity?.id
                }, OpportDialogDismissRefresh(this, this@HomeFragment), OpportDialogToast, OpportDialogLoading(this@HomeFragment))
            }
            // Unlocking first asks to spend qrRes.unlockOpportunity, shown against the current
            // hourglass count.
            onUnlock = {
                showConsumeDialog("解锁选项", "解锁", AccountManager.shared.qrRes?.unlockOpportunity, true,
                    OpportUnlockAction(this@HomeFragment, this))
            }
            // A submit without a selection only shows a toast. A re-choice goes through
            // reChooseOption with the option id; otherwise chooseOppo is used.
            onSubmit = { entity, isRechoose ->
                when {
                    entity == null -> Toaster.show("需要选择选项")
                    isRechoose -> mVm.reChooseOption(ReChooseOptionBody(entity.id), OpportChooseSuccess(this@HomeFragment, this),
                        OpportChooseToast, OpportChooseLoadingRetry(this@HomeFragment))
                    else -> mVm.chooseOppo(entity.id, OpportResultAction(this@HomeFragment, this), OpportErrorToast,
                        OpportChooseLoading(this@HomeFragment))
                }
            }
            show(hostActivity)
        }
    }

    /**
     * Caches the result id with AccountManager.cacheOppo before showing, then queues a refresh so
     * the page picks up the change.
     */
    fun showResultDialog(result: ChooseOppoRes?, opportunityDialog: OpportunityDialog, isRechoose: Boolean) {
        ResultDialog().apply {
            arguments = bundleOf("data" to result, "isRechoose" to isRechoose)
            onClose = ResultDismiss(opportunityDialog)
            onRestartSelect = {
                showConsumeDialog("再选一次", "确定", AccountManager.shared.qrRes?.recheckOpportunity, true,
                    ResultClose(this, opportunityDialog))
            }
            result?.id?.let { AccountManager.shared.cacheOppo(it) }
            show(hostActivity)
        }
        mBinding.refreshLayout.post { mBinding.refreshLayout.autoRefresh() }
    }

    /**
     * Each cost dialog gets the title, confirm text, cost and current hourglass, and btnConfirm is
     * handed the dialog itself.
     */
    private fun showConsumeDialog(title: String, confirmText: String?, consumeScore: Int?, isHideDesc: Boolean = false, btnConfirm: (DialogFragment) -> Unit) {
        SaveCourseDialog().apply {
            arguments = bundleOf(
                "title" to title,
                "confirmText" to confirmText,
                "consumeScore" to consumeScore,
                "hourglass" to mVm.info?.hourglass,
                "isHideDesc" to isHideDesc
            )
            activity = hostActivity
            this.btnConfirm = { btnConfirm(this) }
            show(hostActivity)
        }
    }

    private fun showRestartLifeDialog() {
        RestartLifeDialog().apply {
            arguments = bundleOf(
                "title" to "重新启动人生",
                "content" to "请问您是否重启人生?\n此举动会删除本历程获得的全部数据，\n从头开始\n\n你也可以保存本次历程后重启人生",
                "topContent" to "保存历程",
                "bottomContent" to "重启人生",
                "bottomBg" to R.mipmap.bg_task_button_red,
                "saveState" to mVm.info?.saveState,
                "bottomTextColor" to R.color.white
            )
            // btnCancel opens the save cost dialog priced at savePeriod and closes this one;
            // btnConfirm restarts through RestartLifeRestart.
            btnCancel = {
                showConsumeDialog("保存历程", "确定", AccountManager.shared.qrRes?.savePeriod, btnConfirm = RestartLifeSave(this@HomeFragment))
                dismiss()
            }
            btnConfirm = RestartLifeRestart
            show(hostActivity)
        }
    }

    private fun showFinishPlanDialog() {
        PopupMgr.getInstance().addLazyPriorityTask(RestartLifeDialogTask(mVm.info, hostActivity) {
            // The task's action opens the save cost dialog priced at savePeriod.
            showConsumeDialog("保存历程", "确定", AccountManager.shared.qrRes?.savePeriod, btnConfirm = FinishPlanConfirm(this))
        })
        PopupMgr.getInstance().endTransaction()
    }

    private fun handleExchangeOrModifyReward(info: PeriodInfo) {
        // Skips while the finish-goal dialog is still added, because handleInfo calls this on
        // every refresh that meets the goal.
        if (finishGoalDialogTask?.finishGoalDialog?.isAdded == true) return
        // A rewardID of "0" shows the finish-goal dialog first, and its action leads on to the
        // exchange dialog. Any other id goes straight to the exchange dialog.
        if ("0" == info.rewardID) {
            PopupMgr.getInstance().addLazyPriorityTask(FinishGoalDialogTask({ showExchangeDialog(info) }, info, hostActivity)
                .also { finishGoalDialogTask = it })
            PopupMgr.getInstance().endTransaction()
        } else {
            showExchangeDialog(info)
        }
    }

    private fun showExchangeDialog(info: PeriodInfo) {
        // The task's first action requests the exchange for rewardID. Its second plays
        // AnimationDialog, whose completion action gets the period info and this fragment.
        PopupMgr.getInstance().addLazyPriorityTask(ExchangeDialogTask({ dialog ->
            mVm.requestExchange(info.rewardID, ExchangeSuccessAction(dialog), ShowExchangeToast, ExchangeLoadingAction(this))
        }, {
            AnimationDialog().apply {
                onAnimationComplete = AnimationDismissAction(this, info, this@HomeFragment)
                show(hostActivity)
            }
        }, info, hostActivity))
        PopupMgr.getInstance().endTransaction()
    }

    private fun showRegisterGiftDialog() {
        if (registerGiftDialogTask?.dialog?.isAdded == true) return
        // Only for users whose newUserGiftReceivedState is 0, and only once per fragment instance.
        if (AccountManager.shared.userInfoDto?.newUserGiftReceivedState == 0 && !isShowRegisterGift) {
            isShowRegisterGift = true
            mVm.receiveNewUserGift({
                registerGiftDialogTask = RegisterGiftDialogTask(hostActivity, RegisterGiftIgnore)
                PopupMgr.getInstance().addLazyPriorityTask(registerGiftDialogTask)
                PopupMgr.getInstance().endTransaction()
                // The user-info refresh posted here runs this check again, and the flag stops a
                // second request.
                EventBus.getDefault().post(RefreshUserInfoEvent())
            }, ShowWealToast)
        }
    }

    /** As HomeActivity: the one-yuan pack once, while the blind box is open, not with the gift. */
    private fun showOneMoneyDialog() {
        // Needs blindBoxState 0 and a blind hint of 0, and no gift shown; cacheBlindHint is called
        // right after queueing.
        if (AccountManager.shared.userInfoDto?.blindBoxState == 0 && AccountManager.shared.getBlindHint() == 0 && !isShowRegisterGift) {
            PopupMgr.getInstance().addLazyPriorityTask(OneMoneyDialogTask(hostActivity))
            PopupMgr.getInstance().endTransaction()
            AccountManager.shared.cacheBlindHint()
        }
    }

    /**
     * The key is the date as yyyy/MM/dd plus the user id, so the poster is keyed per user and per
     * calendar day.
     */
    private fun dayPosterKey() = "dayPoster${TimeUtils.date2String(Date(), "yyyy/MM/dd")}${AccountManager.shared.userInfoDto?.id}"

    private fun showDayPosterDialog() {
        // Shown only when today's key is empty and periodState is below 3 (a missing value counts
        // as 0). The key is written when the task is queued, not when the dialog appears.
        if (TextUtils.isEmpty(ACache.get(AppHelper.application).getAsString(dayPosterKey())) && (mVm.info?.periodState ?: 0) < 3) {
            PopupMgr.getInstance().addLazyPriorityTask(DayPosterTask(hostActivity, mVm.info?.slogan) { clickSystemTask(it) })
            PopupMgr.getInstance().endTransaction()
            ACache.get(AppHelper.application).put(dayPosterKey(), "1")
        }
    }

    private fun clickSystemTask(dayPosterDialog: DayPosterDialog) {
        // Members receive at once. Others need hourglass of at least receiveSystemTaskPrice, with
        // missing values counting as 0. For example, 5 against a price of 10 opens the VIP dialog,
        // and 10 against 10 asks to confirm.
        val userHourGlass = AccountManager.shared.userInfoDto?.hourglass
        val costHourGlass = AccountManager.shared.qrRes?.receiveSystemTaskPrice
        if (AccountManager.shared.userInfoDto?.isMember == 1) {
            receiveSystemTask(dayPosterDialog)
        } else if ((userHourGlass ?: 0) < (costHourGlass ?: 0)) {
            showVipDialog()
        } else {
            // The confirm dialog reuses CommonDialog with type "delete" and an empty id.
            CommonDialog().apply {
                arguments = bundleOf(
                    "content" to "是否花费${costHourGlass}沙漏领取当日任务",
                    "title" to "领取当日任务",
                    "id" to "",
                    "type" to "delete"
                )
                btnConfirm = {
                    receiveSystemTask(dayPosterDialog)
                    dismiss()
                }
                show(hostActivity)
            }
        }
    }

    private fun receiveSystemTask(dayPosterDialog: DialogFragment) {
        taskViewModel.receiveSystemTask({
            // On success, period and user info both refresh, PopupMgr drops its queued pop-ups and
            // the app switches to today's tasks. Failures are ignored.
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(RefreshUserInfoEvent())
            PopupMgr.getInstance().clear()
            dayPosterDialog.dismiss()
            MainActivity.startNavigate(mContext, "task", false, "today_task")
        }, {}, { if (it) showLoading() else hideLoading() })
    }

    private fun showVipDialog(onPaySuccess: (() -> Unit)? = null) {
        BuyVipDialog().apply {
            // onPaySuccess may be null; it is wrapped in VipDialogPaySuccessAction either way.
            this.onPaySuccess = VipDialogPaySuccessAction(onPaySuccess)
            btnLookRecord = {
                SandClockRecordDialog().apply {
                    activity = hostActivity
                    show(hostActivity)
                }
            }
            show(hostActivity)
        }
    }

    private fun showButlerEmail() {
        mVm.getNewButlerEmail({
            val dialog = ButlerReplyDialog()
            // The letter dot hides at once, and the letter is marked read right after showing,
            // with both read callbacks ignored.
            SetButlerEmailDtoAction(dialog).invoke(it)
            dialog.show(hostActivity)
            mBinding.viewLetterRed.isVisible = false
            mVm.readButlerEmail(it.current?.id, IgnoreButlerEmail, IgnoreButlerEmail)
        }, ShowNewButtlerEmailToast, IgnoreButlerEmailResult)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OpenSignWelfDialog) {
        SignWelfareDialog().apply {
            activity = hostActivity
            show(hostActivity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshPeriodInfoEvent?) {
        mVm.fetchPeriodInfo({
            handleInfo(it)
            EventBus.getDefault().post(RefreshPeriodInfoFinishEvent())
        }, IgnoreMessageEventA)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderQuerySuccessEvent) {
        // A successful order query reloads period info the same way RefreshPeriodInfoEvent does.
        onMessageEvent(RefreshPeriodInfoEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoEvent?) {
        requestUserInfo()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdatePushTokenEvent) {
        if (AccountManager.shared.isLogin()) {
            mVm.updatePushToken(event.token)
        }
        EventBus.getDefault().removeStickyEvent(event)
    }
}
