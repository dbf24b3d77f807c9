/*
 * Runs the home screen: it fetches the current period info through HomeViewModel, then fills the
 * day-task list, the role view and a bouncing NPC speech bubble, and queues prompt dialogs through
 * PopupMgr. Refreshes come from a posted autoRefresh in onResume, from pull-to-refresh, and from
 * EventBus events, and every path ends in handleInfo, which fans the result out to each widget.
 * Most view-model calls take three lambdas: success, failure, and a loading flag that toggles the
 * progress overlay. Fields such as isShowRegisterGift, isFirstSignInfo, npcDialogType and totalSet
 * keep prompts, requests and animations from being repeated across refreshes.
 */
package com.galdalio.heroinestrategymanual.ui.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityHomeBinding
import com.galdalio.heroinestrategymanual.model.event.OrderQuerySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoFinishEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.model.event.UpdatePushTokenEvent
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.dialog.ActivityRuleDialog
import com.galdalio.heroinestrategymanual.ui.dialog.AnimationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.DayPosterDialog
import com.galdalio.heroinestrategymanual.ui.dialog.DayWealDialog
import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.heroinestrategymanual.ui.dialog.RestartLifeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SandClockRecordDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SaveCourseDialog
import com.galdalio.heroinestrategymanual.ui.dialog.WealReceiveDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.MessageActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MyAchievementActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.DayAdapter
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.MyAchievementViewModel
import com.galdalio.heroinestrategymanual.ui.task.DayPosterTask
import com.galdalio.heroinestrategymanual.ui.task.ExchangeDialogTask
import com.galdalio.heroinestrategymanual.ui.task.FinishGoalDialogTask
import com.galdalio.heroinestrategymanual.ui.task.OneMoneyDialogTask
import com.galdalio.heroinestrategymanual.ui.task.RegisterGiftDialogTask
import com.galdalio.heroinestrategymanual.ui.task.RestartLifeDialogTask
import com.galdalio.heroinestrategymanual.widget.DailyWorker
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.galdalio.lib_framework.network.model.DayTask
import com.galdalio.lib_framework.network.model.MyAchievementDto
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.ReChooseOptionBody
import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.galdalio.lib_framework.network.model.SignInBody
import com.galdalio.lib_framework.network.model.SignInfoDto
import com.galdalio.lib_framework.network.model.UnlockOptionBody
import com.galdalio.lib_framework.utils.ACache
import com.elvishew.xlog.XLog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.umeng.message.PushAgent
import com.umeng.message.isNotificationEnabled
import com.umeng.message.openNotificationSettings
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fills the base activity's configImmersionBar, initView and initData hooks, and adds onResume and
 * onPause handling.
 */
class HomeActivity : BaseBindingActivity<ActivityHomeBinding>() {

    /**
     * States of the NPC bubble, stored in npcDialogType; setNpcDialogType chooses the texts for
     * each one and onDialogTapped chooses the action.
     */
    companion object {
        const val DIALOG_TYPE_TASK_PROGRESS = 0
        const val DIALOG_TYPE_OPPORTUNITY = 1
        const val DIALOG_TYPE_RESTART = 2
        const val DIALOG_TYPE_DAY_FIRST_FINISH_TASK = 3
    }

    /**
     * Read by the end listener of totalSet. While true, the weal loop stops after its current
     * cycle instead of restarting; handleInfo sets it from signState.
     */
    var isAnimationPause = false

    /**
     * All three are activity-scoped; mVm.info is the period snapshot that most navigation and
     * dialog code reads, and those actions do nothing while it is null.
     */
    val mVm by viewModels<HomeViewModel>()
    val taskViewModel by viewModels<TaskViewModel>()
    val myAchievementViewModel by viewModels<MyAchievementViewModel>()

    /**
     * Cleared only inside the success callback of requestSignInfo, so a failed request is retried
     * on the next handleInfo, and a successful one is never repeated.
     */
    var isFirstSignInfo = true

    /**
     * Starts at -1, which matches no state, so the first setNpcDialogType call always animates and
     * onDialogTapped ignores taps until then.
     */
    private var npcDialogType = -1
    /**
     * The bounce animation runs only when the type changes, so refreshes that land on the same
     * state do not restart it. TASK_PROGRESS does not set the progress texts here; fillDialog
     * writes them after this call.
     */
    private fun setNpcDialogType(value: Int) {
        val hasType = npcDialogType == value
        npcDialogType = value
        when (value) {
            DIALOG_TYPE_TASK_PROGRESS -> {
                mBinding.tvDialogAction.text = "查看任务详情"
                mBinding.tvDialogLabel.text = ""
                mBinding.ivNpc.setImageResource(R.mipmap.img_npc_task)
            }

            DIALOG_TYPE_OPPORTUNITY -> {
                mBinding.tvDialogAction.text = "查看机遇详情"
                mBinding.tvProgressTitle.text = ""
                mBinding.tvProgress.text = ""
                mBinding.tvDialogLabel.text = "WOW！属性提升，你的人生触发新机遇.～"
                mBinding.ivNpc.setImageResource(R.mipmap.img_npc_oppo)
            }

            DIALOG_TYPE_RESTART -> {
                mBinding.tvProgressTitle.text = ""
                mBinding.tvProgress.text = ""
                mBinding.tvDialogLabel.text = "你已经完成了共计90天的整个周期。重启后，全部金币和属性值归零。请点击再次重启人生！"
                mBinding.tvDialogAction.text = "再次重启人生"
                mBinding.ivNpc.setImageResource(R.mipmap.img_npc_positive)
            }

            DIALOG_TYPE_DAY_FIRST_FINISH_TASK -> {
                mBinding.tvDialogAction.text = ""
                mBinding.tvDialogLabel.text =
                    "哇塞！你完成了今日的首个任务，已经连续打卡${mVm.info?.days}天了哦！"
                mBinding.tvProgressTitle.text = ""
                mBinding.tvProgress.text = ""
                mBinding.ivNpc.setImageResource(R.mipmap.img_npc_positive)
            }
        }
        if (!hasType) {
            triggerDialogAnim()
        }
    }

    /**
     * Moves the bubble between -25 and +25 pixels on the Y axis. With REVERSE and repeatCount 8
     * there are 9 passes of 1250 ms (about 11.25 s), ending at +25.
     */
    private fun triggerDialogAnim() {
        val transX = ObjectAnimator.ofFloat(mBinding.containerDialog, View.TRANSLATION_Y, -25f, 25f)
        transX.duration = 1250
        transX.repeatMode = ValueAnimator.REVERSE
        transX.repeatCount = 8
        transX.interpolator = AccelerateDecelerateInterpolator()
        transX.start()
    }

    /**
     * Bound into the layout through mBinding.call in initView and dispatched by view id. Drawer
     * entries toggle the drawer before navigating, and the navigation targets do nothing while
     * mVm.info is null.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_home -> {
                toggleDrawer()
            }

            R.id.btn_menu -> {
                toggleDrawer()
            }

            R.id.btn_close -> {
                toggleDrawer()
            }

            R.id.btn_course -> {
                toggleDrawer()
                goCourse()
            }

            R.id.btn_task -> {
                toggleDrawer()
                goTask()
            }

            R.id.btn_settings -> {
                toggleDrawer()
                goSettings()
            }

            R.id.containerDialog -> {
                onDialogTapped()
            }

            R.id.tv_weal, R.id.btn_weal -> {
                goWeal()
            }

            R.id.btn_message -> {
                goMessage()
            }

            // The consume dialog shows the cost from qrRes.savePeriod. On confirm it hands itself
            // to saveCourse, which dismisses it only on success.
            R.id.cl_save_course -> {
                showConsumeDialog("保存历程", "确定", AccountManager.shared.qrRes?.savePeriod, btnConfirm = {
                    saveCourse(mVm.info?.periodId, it)
                })
            }

            // Hides the hint and records it with cacheTodayHint; initSaveCourseHint shows the hint
            // only while getTodayHint returns 0.
            R.id.iv_close_save_course -> {
                mBinding.clSaveCourse.isVisible = false
                mBinding.ivCloseSaveCourse.isVisible = false
                AccountManager.shared.cacheTodayHint(AccountManager.TAG_COURSE_HINT)
            }

            R.id.tv_blind_box, R.id.btn_blind_box -> {
                showVipDialog()
            }
        }
    }

    private fun goMessage() {
        MessageActivity.startNavigate(mContext)
    }

    /**
     * Requires loaded info even though info is not passed on, unlike goTask and goSettings.
     */
    private fun goCourse() {
        mVm.info?.let {
            CourseActivity.startNavigate(mContext)
        }
    }

    private fun goAchievement() {
        MyAchievementActivity.startNavigate(mContext)
    }

    /**
     * Fetches sign info for the current period and, on success, opens DayWealDialog with the
     * result under "data". The dialog's rule and receive callbacks route back to showRuleDialog
     * and signIn.
     */
    private fun goWeal() {
        val body = SaveCourseBody(mVm.info?.periodId)
        showLoading()
        mVm.getSignInfo(body, {
            DayWealDialog().apply {
                arguments = bundleOf("data" to it)
                onActivityRule = {
                    showRuleDialog()
                }
                onWealReceive = { day, weal, onSuccess ->
                    signIn(day, weal, onSuccess)
                }
                show(this@HomeActivity)
            }
        }, {
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * Protocol "1" returns the rule text shown in ActivityRuleDialog; showVersionUpdateDialog uses
     * "2" for update text.
     */
    fun showRuleDialog() {
        showLoading()
        mVm.protocol("1", {
            ActivityRuleDialog().apply {
                arguments = bundleOf("rule" to it)
                show(this@HomeActivity)
            }
        }, {
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * Shows the save-course banner only when all three hold: period day ≥ 3, saveState ≠ 5 and
     * hint count 0. For example, days "4", saveState 0 and hint 0 show it; days "2" or a
     * non-numeric value (treated as 0) hide it.
     */
    private fun initSaveCourseHint() {
        val hintCount = AccountManager.shared.getTodayHint(AccountManager.TAG_COURSE_HINT)
        val periodDay = mVm.info?.days?.toIntOrNull() ?: 0
        if (periodDay >= 3 && mVm.info?.saveState != 5 && hintCount == 0) {
            mBinding.clSaveCourse.isVisible = true
            mBinding.ivCloseSaveCourse.isVisible = true
            // The underline flag is OR-ed in, so running this on every refresh leaves the paint
            // flags unchanged.
            mBinding.tvSaveCourse.paintFlags = mBinding.tvSaveCourse.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            mBinding.clSaveCourse.isVisible = false
            mBinding.ivCloseSaveCourse.isVisible = false
        }
    }

    /**
     * Signs in the given day of the current period. On success the weal toast dialog appears
     * first, then onSuccess lets the caller update its own state.
     */
    fun signIn(day: String, weal: String, onSuccess: () -> Unit) {
        mVm.signIn(SignInBody(mVm.info?.periodId, day), {
            showWealReceiveDialog(weal)
            onSuccess.invoke()
        }, {
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    fun updateWidget(it: SignInfoDto) {
        // setPackage limits the broadcast to this app's receivers; the sign day value comes from
        // the view model's getSignDay.
        val intent = Intent(WidgetProvider.ACTION_UPDATE_WIDGET)
        intent.setPackage(mContext.packageName)
        intent.putExtra("signDay", mVm.getSignDay(it))
        mContext.sendBroadcast(intent)
    }

    /**
     * Both task-related states open the task screen; -1 matches no branch, so taps do nothing
     * before fillDialog has run.
     */
    private fun onDialogTapped() {
        when (npcDialogType) {
            DIALOG_TYPE_DAY_FIRST_FINISH_TASK -> {
                goTask()
            }

            DIALOG_TYPE_OPPORTUNITY -> {
                showOpportDialog()
            }

            DIALOG_TYPE_RESTART -> {
                showRestartLifeDialog()
            }

            DIALOG_TYPE_TASK_PROGRESS -> {
                goTask()
            }
        }
    }

    //切换到我的成就
    private fun getChallengeList() {
        // An empty list, and not a null one, also loads achievements so the role view can show its
        // empty state.
        showLoading()
        taskViewModel.getChallengeList({
            mBinding.roleView.challengeList = it
            if ((it?.isEmpty() == true)) {
                getAchievementData()
            }
        }, {
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * On failure an empty MyAchievementDto is passed, so the role view still leaves its loading
     * state with a default model.
     */
    private fun getAchievementData() {
        myAchievementViewModel.getMyAchievement({
            mBinding.roleView.showEmptyAchievement(it)
        }, { message ->
            mBinding.roleView.showEmptyAchievement(MyAchievementDto())
        }, {
        })
    }

    /**
     * The top button ("save course") is wired through btnCancel. It opens the consume dialog and
     * then dismisses this one, so only the consume dialog stays on screen.
     */
    private fun showRestartLifeDialog() {
        RestartLifeDialog().apply {
            this.arguments = bundleOf(
                "title" to "重新启动人生",
                "content" to "请问您是否重启人生?\n此举动会删除本历程获得的全部数据，\n从头开始\n\n你也可以保存本次历程后重启人生",
                "topContent" to "保存历程",
                "bottomContent" to "重启人生",
                "bottomBg" to R.mipmap.bg_task_button_red,
                "saveState" to mVm.info?.saveState,
                "bottomTextColor" to R.color.white
            )
            this.btnCancel = {
                showConsumeDialog("保存历程", "确定", AccountManager.shared.qrRes?.savePeriod, btnConfirm = {
                    saveCourse(mVm.info?.periodId, it)
                })
                dismiss()
            }
            this.btnConfirm = {
            }
            show(this@HomeActivity)
        }
    }

    /**
     * Queues a RestartLifeDialogTask and calls endTransaction, the same queue-then-end pattern
     * used for every PopupMgr prompt here. Its callback opens the save-course consume dialog.
     */
    private fun showFinishPlanDialog() {
        PopupMgr.getInstance().addLazyPriorityTask(RestartLifeDialogTask(mVm.info, this@HomeActivity) {
            //保存历程
            showConsumeDialog("保存历程", "确定", AccountManager.shared.qrRes?.savePeriod, btnConfirm = {
                saveCourse(mVm.info?.periodId, it)
            })
        })
        PopupMgr.getInstance().endTransaction()
    }

    /**
     * Dismisses the passed dialog only on success, so after a failure the user stays in the
     * consume dialog and can retry.
     */
    fun saveCourse(periodId: String?, saveCourseDialog: DialogFragment) {
        mVm.saveCourse(SaveCourseBody(periodId), {
            saveCourseDialog.dismiss()
        }, {}, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * Needs loaded info. Ignoring sends the period id and opportunity id, then dismisses and
     * autoRefreshes so fillDialog re-evaluates the bubble. Submitting calls reChooseOption for a
     * rechoose and chooseOppo otherwise, and both pass this dialog to showResultDialog.
     */
    private fun showOpportDialog() {
        mVm.info?.let { info ->
            OpportunityDialog().apply {
                arguments = bundleOf("data" to info)
                onIngore = {
                    mVm.ignoreOpportunity(UnlockOptionBody().apply {
                        this.periodId = mVm.info?.periodId
                        this.id = mVm.info?.opportunity?.id
                    }, {
                        dismiss()
                        this@HomeActivity.mBinding.refreshLayout.autoRefresh()
                    }, {
                    }, {
                        if (it) showLoading() else hideLoading()
                    })
                }

                // Opens a consume dialog with the description hidden; its confirm action only
                // dismisses that consume dialog.
                onUnlock = {
                    showConsumeDialog("解锁选项", "解锁", AccountManager.shared.qrRes?.unlockOpportunity, true) { consumeDialog ->
                        consumeDialog.dismiss()
                    }
                }

                onSubmit = { entity, isRechoose ->
                    when {
                        entity == null -> {
                            Toaster.show("需要选择选项")
                        }

                        isRechoose -> {
                            mVm.reChooseOption(ReChooseOptionBody(entity.id), { result ->
                                showResultDialog(result, this, true)
                            }, {
                            }, {
                                if (it) showLoading() else hideLoading()
                            })
                        }

                        else -> {
                            mVm.chooseOppo(entity.id, { result ->
                                showResultDialog(result, this, false)
                            }, {
                            }, {
                                if (it) showLoading() else hideLoading()
                            })
                        }
                    }
                }

                show(this@HomeActivity)
            }
        }
    }

    /**
     * Closing the result also dismisses the OpportunityDialog it came from. cacheOppo records the
     * result id, and fillDialog later checks hasOppo with the opportunity id when it chooses the
     * bubble.
     */
    fun showResultDialog(result: ChooseOppoRes?, opportunityDialog: OpportunityDialog, isRechoose: Boolean) {
        ResultDialog().apply {
            arguments = bundleOf("data" to result, "isRechoose" to isRechoose)
            onClose = {
                opportunityDialog.dismiss()
            }
            onRestartSelect = {
                showConsumeDialog("再选一次", "确定", AccountManager.shared.qrRes?.recheckOpportunity, true) {
                    dismiss()
                }
            }

            result?.id?.let { AccountManager.shared.cacheOppo(it) }

            show(this@HomeActivity)
        }

        // Posting lets the refresh start after the current UI message; the refresh listener then
        // runs fetchPeriodInfo.
        mBinding.refreshLayout.post {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Packs the title, cost and the user's current hourglass from mVm.info into SaveCourseDialog.
     * Confirm passes the dialog itself to the caller, which decides when to dismiss it. Cancel has
     * no extra action.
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
            activity = this@HomeActivity
            this.btnConfirm = {
                btnConfirm.invoke(this)
            }
            this.btnCancel = {
            }
            show(this@HomeActivity)
        }
    }

    private fun goGoal() {
        mVm.info?.let {
            GoalActivity.startNavigate(mContext, it)
        }
    }

    private fun goTask() {
        mVm.info?.let {
            TaskActivity.startNavigate(mContext, it)
        }
    }

    private fun goSettings() {
        mVm.info?.let {
            SettingsActivity.startNavigate(mContext, it)
        }
    }

    /**
     * Pads the toolbar container below the status bar and uses dark status-bar icons.
     */
    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }

    private fun toggleDrawer() {
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            mBinding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Wires the click listener and the role view callbacks before the refresh listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        mBinding.roleView.activity = this
        mBinding.roleView.mMode = 0

        //切换到我的成就
        mBinding.roleView.onChallengeList = {
            getChallengeList()
        }

        // The role view's pending action (`it`) runs only after requestQr succeeds, so it sees
        // fresh config. showLoading is switched off by the loading lambda.
        mBinding.roleView.buySandClock = {
            //请求qr
            showLoading()
            mVm.requestQr({ _ ->
                it.invoke()
            }, {
            }, {
                if (it) showLoading() else hideLoading()
            })
        }

        // Opens the system notification settings whenever the push agent reports that
        // notifications are disabled.
        checkNotificationPermission()

        // 执行定时任务：每天0:01更新状态
        scheduleDailyWorker()

        // A pull of 0.6 of the header height starts a refresh. Refresh reloads the period, and
        // load-more appends extra day tasks.
        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)
        mBinding.refreshLayout.setOnRefreshListener {
            fetchPeriodInfo()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadMoreTasks()
        }
    }

    /**
     * A single successful load marks no more data. fetchPeriodInfo resets that flag, so load-more
     * is enabled again after every refresh. New tasks are appended by copying the current data
     * into a new list for setNewInstance.
     */
    private fun loadMoreTasks() {
        mVm.fetchMoreDayTask(onSuccess = {
            mBinding.refreshLayout.setNoMoreData(true)
            val tasks = mutableListOf<DayTask>()
            tasks.addAll(theAdapter.data)
            tasks.addAll(it)
            theAdapter.setNewInstance(tasks)
        }, onFail = {
            Toaster.show(it)
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * Ends the refresh indicator on both outcomes before handling the data, so the header does not
     * stay stuck on failure.
     */
    private fun fetchPeriodInfo() {
        mVm.fetchPeriodInfo({
            finishRefresh()
            mBinding.refreshLayout.setNoMoreData(false)
            handleInfo(it)
        }, {
            Toaster.show(it)
            finishRefresh()
        })
    }

    /**
     * Shows the update dialog when the config reports a new version. An empty banner image makes
     * the banner invisible while it keeps its layout space; otherwise the click target is the url
     * captured from this response.
     */
    override fun initData() {
        super.initData()
        //请求qr
        mVm.requestQr({
            if (it.hasNewVersion == true) {
                showVersionUpdateDialog(it.androidAPKUrl)
            }

            if (it.operationAdConfig?.image.isNullOrEmpty()) {
                mBinding.ivActivityBanner.isInvisible = true
            } else {
                mBinding.ivActivityBanner.isVisible = true
                mBinding.ivActivityBanner.setUrl(it.operationAdConfig?.image)
                val url = it.operationAdConfig?.url
                mBinding.ivActivityBanner.setOnClickListener {
                    CommonWebActivity.openH5(mContext, "", url)
                }
            }
        }, {
        })

        requestUserInfo()
    }

    /**
     * Order matters: showRegisterGiftDialog may set isShowRegisterGift, and showOneMoneyDialog
     * checks that flag, so the one-money prompt is not queued in the same pass as the gift.
     */
    private fun requestUserInfo() {
        mVm.requestUserInfo({
            EventBus.getDefault().post(RefreshUserInfoFinishEvent())
            showRegisterGiftDialog()
            showOneMoneyDialog()
            initBlindBoxView()
        }, {
        })
    }

    /**
     * Both blind-box entries show only for blindBoxState 0. Missing user info compares as null and
     * hides them.
     */
    private fun initBlindBoxView() {
        val show = AccountManager.shared.userInfoDto?.blindBoxState == 0
        if (show) {
            mBinding.tvBlindBox.isVisible = true
            mBinding.btnBlindBox.isVisible = true
        } else {
            mBinding.tvBlindBox.isVisible = false
            mBinding.btnBlindBox.isVisible = false
        }
    }

    /**
     * Every resume reloads the period and the user info, and reloads the challenge list only while
     * the achievement page is open.
     */
    override fun onResume() {
        super.onResume()
        mBinding.refreshLayout.post {
            mBinding.refreshLayout.autoRefresh()
        }
        if (mBinding.roleView.isShowAchievementPage()) {
            getChallengeList()
        }
        requestUserInfo()
    }

    /**
     * The single sink for fresh period info. The list is replaced only when dayTasks is non-null,
     * so a null field keeps the tasks already shown. The later steps read this info to set the
     * bubble, the prompts and the banner.
     */
    private fun handleInfo(it: PeriodInfo) {
        mBinding.roleView.periodInfo = it

        theAdapter.periodInfo = it
        it.dayTasks?.let {
            theAdapter.setNewInstance(it.toMutableList())
        }

        getUnReadMessage()

        fillDialog(it)

        showDayPosterDialog()

        requestSignInfo()

        initSaveCourseHint()
        // Coin progress that meets the target starts the reward flow, for example 100 ≥ 100; if
        // either value is null the flow is skipped.
        if (it.currentCoin != null && it.targetCoin != null && it.currentCoin!! >= it.targetCoin!!) {
            handleExchangeOrModifyReward(it)
        }

        // With no bound mobile the dialog cannot be cancelled, and its only button logs the user
        // out.
        if (StringUtils.isEmpty(it.mobile)) {
            MaterialAlertDialogBuilder(mContext)
                .setMessage("为了良好体验,请先前往绑定手机号")
                .setCancelable(false)
                .setPositiveButton("确定") { dialog, _ ->
                    AccountManager.shared.logout()
                    dialog.dismiss()
                }
                .show()
        }

        // signState 2 shows the star and starts the loop. Any other value sets the pause flag, so
        // the end listener stops the loop after the current 1.2 s cycle.
        if (it.signState == 2) {
            mBinding.ivWealStar.visibility = View.VISIBLE
            isAnimationPause = false
            playAnimation()
        } else {
            isAnimationPause = true
            mBinding.ivWealStar.visibility = View.GONE
        }
    }

    /**
     * Runs at most once after a success and updates the home-screen widget with the result.
     */
    private fun requestSignInfo() {
        if (isFirstSignInfo) {
            mVm.getSignInfo(SaveCourseBody(mVm.info?.periodId), {
                isFirstSignInfo = false
                updateWidget(it)
            }, {
            }, {
            })
        }
    }

    /**
     * Protocol "2" supplies the message; confirm opens the apk url in the web activity.
     */
    private fun showVersionUpdateDialog(apkUrl: String?) {
        mVm.protocol("2", { content ->
            MaterialAlertDialogBuilder(mContext)
                .setMessage(content)
                .setPositiveButton("确定") { dialog, _ ->
                    CommonWebActivity.openH5(mContext, "", apkUrl)
                    dialog.dismiss()
                }
                .show()
        }, {
        }, {
        })
    }

    /**
     * Accessing this the first time also attaches the adapter to the RecyclerView, so the first
     * handleInfo or load-more sets the list up.
     */
    val theAdapter by lazy {
        val adapter = DayAdapter()
        mBinding.recyclerView.adapter = adapter
        adapter
    }

    /**
     * isShowRegisterGift is set when the gift task is queued and reset in onPause when the task's
     * dialog exists but is no longer added.
     */
    var registerGiftDialogTask: RegisterGiftDialogTask? = null
    var isShowRegisterGift = false

    /**
     * Returns early while the gift dialog is attached. Otherwise it queues the gift only for
     * newUserGiftReceivedState 0 and when not already queued. A successful receive dismisses the
     * dialog and reloads user info, which re-checks the state.
     */
    private fun showRegisterGiftDialog() {
        if (registerGiftDialogTask?.dialog != null && registerGiftDialogTask?.dialog!!.isAdded) {
            return
        }
        if (AccountManager.shared.userInfoDto?.newUserGiftReceivedState == 0 && !isShowRegisterGift) {
            registerGiftDialogTask = RegisterGiftDialogTask(this, { entity ->
                showLoading()
                mVm.receiveNewUserGift({
                    entity.dismiss()
                    requestUserInfo()
                }, {
                }, {
                    if (it) showLoading() else hideLoading()
                })
            })
            PopupMgr.getInstance().addLazyPriorityTask(registerGiftDialogTask)
            PopupMgr.getInstance().endTransaction()
            isShowRegisterGift = true
        }
    }

    /**
     * The cache key joins "dayPoster", today's yyyy/MM/dd date and the user id, so the poster is
     * queued at most once per day per user. The key is written right after queuing, and only when
     * periodState (null counts as 0) is below 3.
     */
    private fun showDayPosterDialog() {
        XLog.d("userId=" + TimeUtils.date2String(Date(), "yyyy/MM/dd") + AccountManager.shared.userInfoDto?.id)
        if (TextUtils.isEmpty(
                ACache.get(AppHelper.application)
                    .getAsString("dayPoster${TimeUtils.date2String(Date(), "yyyy/MM/dd")}${AccountManager.shared.userInfoDto?.id}")
            )
        ) {
            if ((mVm.info?.periodState ?: 0) < 3) {
                //记住当日已触发安心天签任务
                PopupMgr.getInstance().addLazyPriorityTask(DayPosterTask(this, mVm.info?.slogan, {
                    clickSystemTask(it)
                }))
                PopupMgr.getInstance().endTransaction()
                ACache.get(AppHelper.application)
                    .put("dayPoster${TimeUtils.date2String(Date(), "yyyy/MM/dd")}${AccountManager.shared.userInfoDto?.id}", "1")
            }
        }
    }

    /**
     * Members receive the task directly. Others compare hourglass to price with nulls as 0: 5
     * against 10 opens the VIP dialog, and 10 against 10 opens the confirmation.
     */
    private fun clickSystemTask(dayPosterDialog: DayPosterDialog) {
        val userHourGlass = AccountManager.shared.userInfoDto?.hourglass
        val costHourGlass = AccountManager.shared.qrRes?.receiveSystemTaskPrice
        if (AccountManager.shared.userInfoDto?.isMember == 1) {
            receiveSystemTask(dayPosterDialog)
        } else if ((userHourGlass ?: 0) < (costHourGlass ?: 0)) {
            //显示购买vip
            showVipDialog()
        } else {
            //显示领取任务开窗
            showCommonDialog(dayPosterDialog)
        }
    }

    /**
     * Confirm receives the task and then dismisses this confirmation; the poster itself is
     * dismissed in receiveSystemTask on success.
     */
    private fun showCommonDialog(dayPosterDialog: DialogFragment) {
        CommonDialog().apply {
            arguments = bundleOf(
                "content" to "是否花费${AccountManager.shared.qrRes?.receiveSystemTaskPrice}沙漏领取当日任务",
                "title" to "领取当日任务",
                "id" to "",
                "type" to "delete"
            )
            btnConfirm = {
                receiveSystemTask(dayPosterDialog)
                dismiss()
            }
            show(this@HomeActivity)
        }
    }

    /**
     * On success it posts period and user refresh events, which this class also subscribes to,
     * then opens TaskActivity on the new task id. Clearing the PopupMgr queue drops any prompts
     * still waiting.
     */
    private fun receiveSystemTask(dayPosterDialog: DialogFragment) {
        showLoading()
        taskViewModel.receiveSystemTask({ taskId ->
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(RefreshUserInfoEvent())
            mVm.info?.let {
                TaskActivity.startNavigate(mContext, it, taskId)
            }
            PopupMgr.getInstance().clear()
            dayPosterDialog.dismiss()
        }, {
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * The optional callback runs after a purchase, and the record button opens the hourglass
     * record dialog.
     */
    private fun showVipDialog(onPaySuccess: (() -> Unit)? = null) {
        BuyVipDialog().apply {
            this.onPaySuccess = {
                onPaySuccess?.invoke()
            }
            this.btnLookRecord = {
                showSandClockRecordDialog()
            }
            show(this@HomeActivity)
        }
    }

    override fun onPause() {
        super.onPause()
        // Resets the flag only when the gift dialog exists but is not attached, so the next
        // requestUserInfo can queue it again. A task whose dialog is still null keeps the flag.
        if (isShowRegisterGift && registerGiftDialogTask?.dialog != null && !registerGiftDialogTask?.dialog!!.isAdded
        ) {
            isShowRegisterGift = false
        }
    }

    private fun showSandClockRecordDialog() {
        SandClockRecordDialog().apply {
            activity = this@HomeActivity
            show(this@HomeActivity)
        }
    }

    /**
     * Dismissed after 2000 ms. lifecycleScope cancels the delay if the activity is destroyed, and
     * dismissAllowingStateLoss avoids an exception after state has been saved.
     */
    fun showWealReceiveDialog(weal: String) {
        val dialog = WealReceiveDialog().apply {
            arguments = bundleOf("weal" to weal)
            show(this@HomeActivity)
        }
        lifecycleScope.launch {
            delay(2000)
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Queued only when blindBoxState is 0, getBlindHint returns 0 and no gift is pending.
     * cacheBlindHint runs right after queuing.
     */
    private fun showOneMoneyDialog() {
        val hasShow = AccountManager.shared.getBlindHint()

        if (AccountManager.shared.userInfoDto?.blindBoxState == 0 && hasShow == 0 && !isShowRegisterGift) {
            PopupMgr.getInstance().addLazyPriorityTask(OneMoneyDialogTask(this))
            PopupMgr.getInstance().endTransaction()
            AccountManager.shared.cacheBlindHint()
        }
    }

    /**
     * Skips while the finish dialog is attached. rewardID "0" shows the finish dialog first, whose
     * callback leads to the exchange dialog. Any other value, null included, goes straight to the
     * exchange dialog.
     */
    private fun handleExchangeOrModifyReward(info: PeriodInfo) {
        if (finishGoalDialogTask?.finishGoalDialog != null && finishGoalDialogTask?.finishGoalDialog!!.isAdded) {
            return
        }
        if ("0" == info.rewardID) {
            showFinishDialog(info)
        } else {
            showExchangeDialog(info)
        }
    }

    /**
     * Kept so handleExchangeOrModifyReward can check whether its dialog is attached; only this
     * class assigns it.
     */
    var finishGoalDialogTask: FinishGoalDialogTask? = null
        private set

    private fun showFinishDialog(info: PeriodInfo) {
        PopupMgr.getInstance().addLazyPriorityTask(FinishGoalDialogTask({
            showExchangeDialog(info)
        }, info, this).also { finishGoalDialogTask = it })
        PopupMgr.getInstance().endTransaction()
    }

    /**
     * The first callback requests the exchange for rewardID and dismisses on success; the second
     * opens GoalActivity with this info.
     */
    private fun showExchangeDialog(info: PeriodInfo) {
        PopupMgr.getInstance().addLazyPriorityTask(ExchangeDialogTask({ dialog ->
            mVm.requestExchange(info.rewardID, {
                dialog.dismiss()
            }, {
            }, {
                if (it) showLoading() else hideLoading()
            })
        }, {
            GoalActivity.startNavigate(mContext, info)
        }, info, this))
        PopupMgr.getInstance().endTransaction()
    }

    /**
     * The completion callback is assigned after show, and it dismisses the dialog.
     */
    fun showAnimationDialog() {
        AnimationDialog().apply {
            show(this@HomeActivity)
            onAnimationComplete = {
                dismiss()
            }
        }
    }

    /**
     * Picks the bubble in priority order: day ≥ 90 restarts, then an uncached gained opportunity,
     * then exactly one finished task (state 2) in the first day entry, then progress. With 3
     * tasks, 1 done gives the first-finish bubble and 2 done shows "2/3". Null or non-numeric days
     * leave the bubble unchanged.
     */
    private fun fillDialog(info: PeriodInfo) {
        val finishList = info.dayTasks?.getOrNull(0)?.tasks?.filter { it.state == 2 }
        val finishNum = finishList?.size ?: 0
        val periodDay = info.days?.toIntOrNull()
        if (periodDay != null) {
            if (periodDay >= 90) {//第91天周期完成
                setNpcDialogType(DIALOG_TYPE_RESTART)
                showFinishPlanDialog()
            } else if (info.gainOpportune == true && !AccountManager.shared.hasOppo(info.opportunity?.id)) {
                setNpcDialogType(DIALOG_TYPE_OPPORTUNITY)
            } else if (finishNum == 1) { //首次完成今日第一个任务
                setNpcDialogType(DIALOG_TYPE_DAY_FIRST_FINISH_TASK)
            } else {
                setNpcDialogType(DIALOG_TYPE_TASK_PROGRESS)
                mBinding.tvProgressTitle.text = "今日任务进度"
                // Written after setNpcDialogType, because that call leaves the progress fields
                // alone for this state while the other states clear them.
                val allSize = info.dayTasks?.getOrNull(0)?.tasks?.size
                mBinding.tvProgress.text = "${finishList?.size}/${allSize}"
            }
        }
    }

    /**
     * Guarded so finishRefresh is only called while the header is actually refreshing.
     */
    private fun finishRefresh() {
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    private fun checkNotificationPermission() {
        if (!PushAgent.getInstance(this).isNotificationEnabled) {
            PushAgent.getInstance(this).openNotificationSettings()
        }
    }

    /**
     * A count above 0 shows both the menu and the message red dots; null or 0 hides them.
     */
    private fun getUnReadMessage() {
        mVm.getUnreadMessage({
            when {
                it != null && it > 0 -> {
                    mBinding.viewMenuRed.isVisible = true
                    mBinding.viewMessageRed.isVisible = true
                }

                else -> {
                    mBinding.viewMenuRed.isVisible = false
                    mBinding.viewMessageRed.isVisible = false
                }
            }
        }, {
        }, {
        })
    }

    /**
     * Built fresh on each call unless it is already running. A cycle grows tvWeal and btnWeal from
     * 1.0 to 1.2 while the star fades in over 600 ms, then reverses over 600 ms. The end listener
     * restarts the set unless isAnimationPause is true.
     */
    var totalSet: AnimatorSet? = null
    fun playAnimation() {
        if (totalSet != null && totalSet!!.isRunning) {
            return
        }
        totalSet?.start()

        val scaleX1 = ObjectAnimator.ofFloat(mBinding.tvWeal, "scaleX", *floatArrayOf(1.0f, 1.2f))
        val scaleY1 = ObjectAnimator.ofFloat(mBinding.tvWeal, "scaleY", *floatArrayOf(1.0f, 1.2f))

        val scaleX2 = ObjectAnimator.ofFloat(mBinding.btnWeal, "scaleX", *floatArrayOf(1.0f, 1.2f))
        val scaleY2 = ObjectAnimator.ofFloat(mBinding.btnWeal, "scaleY", *floatArrayOf(1.0f, 1.2f))

        val scaleX3 = ObjectAnimator.ofFloat(mBinding.tvWeal, "scaleX", *floatArrayOf(1.2f, 1.0f))
        val scaleY3 = ObjectAnimator.ofFloat(mBinding.tvWeal, "scaleY", *floatArrayOf(1.2f, 1.0f))

        val scaleX4 = ObjectAnimator.ofFloat(mBinding.btnWeal, "scaleX", *floatArrayOf(1.2f, 1.0f))
        val scaleY4 = ObjectAnimator.ofFloat(mBinding.btnWeal, "scaleY", *floatArrayOf(1.2f, 1.0f))

        val alphaIn = ObjectAnimator.ofFloat(mBinding.ivWealStar, "alpha", 0f, 1f)
        val alphaOut = ObjectAnimator.ofFloat(mBinding.ivWealStar, "alpha", 1f, 0f)

        scaleX1.duration = 600
        scaleY1.duration = 600

        scaleX2.duration = 600
        scaleY2.duration = 600

        scaleX3.duration = 600
        scaleY3.duration = 600

        scaleX4.duration = 600
        scaleY4.duration = 600

        alphaIn.duration = 600
        alphaOut.duration = 600

        scaleX1.interpolator = AccelerateDecelerateInterpolator()
        scaleY1.interpolator = AccelerateDecelerateInterpolator()
        scaleX2.interpolator = AccelerateDecelerateInterpolator()
        scaleY2.interpolator = AccelerateDecelerateInterpolator()

        scaleX3.interpolator = AccelerateDecelerateInterpolator()
        scaleY3.interpolator = AccelerateDecelerateInterpolator()
        scaleX4.interpolator = AccelerateDecelerateInterpolator()
        scaleY4.interpolator = AccelerateDecelerateInterpolator()

        alphaIn.interpolator = AccelerateDecelerateInterpolator()
        alphaOut.interpolator = AccelerateDecelerateInterpolator()

        val animatorSet2 = AnimatorSet()
        animatorSet2.playTogether(scaleX3, scaleY3, scaleX4, scaleY4, alphaOut)

        val animatorSet1 = AnimatorSet()
        animatorSet1.playTogether(scaleX1, scaleY1, scaleX2, scaleY2, alphaIn)

        totalSet = AnimatorSet()
        totalSet!!.playSequentially(animatorSet1, animatorSet2)

        totalSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isAnimationPause) {
                    totalSet?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        totalSet?.start()
    }

    /**
     * Failures are ignored. RefreshPeriodInfoFinishEvent is posted only after handleInfo succeeds,
     * so listeners see the updated state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshPeriodInfoEvent?) {
        mVm.fetchPeriodInfo({
            handleInfo(it)
            EventBus.getDefault().post(RefreshPeriodInfoFinishEvent())
        }, {
        })
    }

    /**
     * Sticky delivery hands over a token posted before subscription; removing it stops later
     * registrations from receiving it again. The token is sent only when logged in.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdatePushTokenEvent) {
        if (AccountManager.shared.isLogin()) {
            mVm.updatePushToken(event.token)
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * After a successful order query, reloads the period info the same way as
     * RefreshPeriodInfoEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderQuerySuccessEvent) {
        mVm.fetchPeriodInfo({
            handleInfo(it)
            EventBus.getDefault().post(RefreshPeriodInfoFinishEvent())
        }, {
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoEvent?) {
        requestUserInfo()
    }

    // 调度每天0:01执行的定时任务
    private fun scheduleDailyWorker() {
        // Targets the next 00:01:00 local time. At 10:00 the time has passed, so it moves to
        // tomorrow's 00:01 (about 14 h 1 m delay); at 00:00:30 the delay is about 30 s.
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 1)
            set(Calendar.SECOND, 0)
            if (timeInMillis <= now) {
                add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        val initialDelay = calendar.timeInMillis - now

        // Carries whatever periodId mVm.info holds when this is scheduled.
        val sendoffinputData = Data.Builder()
            .putString("periodId", mVm.info?.periodId)
            .build()

        // Repeats every 24 h. Enqueuing under the unique name "DailyWorker" with REPLACE means
        // each initView replaces the earlier schedule instead of adding a second one.
        val dailyWorkRequest = PeriodicWorkRequestBuilder<DailyWorker>(24, TimeUnit.HOURS)
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .setInputData(sendoffinputData)
            .build()

        WorkManager.getInstance(mContext).enqueueUniquePeriodicWork(
            "DailyWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            dailyWorkRequest
        )
    }
}
