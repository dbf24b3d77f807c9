/*
 * Shows the current period's tasks for the day together with the achievement challenges, and lets
 * the user finish tasks, add or edit custom tasks, claim the daily system task and make a poster.
 * The PeriodInfo comes in through the intent and is later replaced by
 * AccountManager.shared.periodInfo whenever a RefreshPeriodInfoFinishEvent arrives. fillData
 * rebuilds the shared taskList (challenges first, then sorted tasks) and redraws the lazily built
 * adapter. Actions that change data post RefreshPeriodInfoEvent or RefreshUserInfoEvent instead of
 * editing the list here. Each ViewModel call takes a success callback, an error callback and a
 * loading callback that switches showLoading and hideLoading.
 */
package com.galdalio.heroinestrategymanual.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityTaskBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshChallengeListEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoFinishEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.dialog.AchievementChallengeResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.AdvanceSetDialog
import com.galdalio.heroinestrategymanual.ui.dialog.AmountDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CongratulationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SandClockRecordDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SelectDateDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SelectGroupPopup
import com.galdalio.heroinestrategymanual.ui.dialog.SelectTimeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UnlockAchievementDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.FavoriteActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MyAchievementActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TaskAdapter
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.AchievementListViewModel
import com.galdalio.lib_framework.network.model.AchievementResultDto
import com.galdalio.lib_framework.network.model.AdvanceSetRes
import com.galdalio.lib_framework.network.model.CancelMaterialBody
import com.galdalio.lib_framework.network.model.GetTaskGroupBody
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskRes
import com.galdalio.lib_framework.network.model.FailAchievementEntity
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 任务列表页
 */
class TaskActivity : BaseBindingActivity<ActivityTaskBinding>() {
    /**
     * Handles the task requests. Every call here passes success, error and loading-state callbacks
     * in that order.
     */
    val mVm: TaskViewModel by viewModels()

    /**
     * In this class it is used only to fetch failed achievement challenges in getFailAchievement.
     */
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * In this class it is used only to save achievement experience after the failed-challenge
     * dialog is confirmed.
     */
    val achievementViewModel: AchievementListViewModel by viewModels()

    /**
     * Set from the intent in initView and replaced on each RefreshPeriodInfoFinishEvent. While it
     * is null, fillData and goGoal do nothing and addTask sends a null periodId.
     */
    var mInfo: PeriodInfo? = null

    //自定义的虚线分割线
    var customItemDecoration: TaskAdapter.CustomItemDecoration? = null

    //是否可以生成海报 任务必须有完成的才能生成海报
    private var generatePostEnable: Boolean = false

    //成就挑战结果弹框
    var achievementDialog: AchievementChallengeResultDialog? = null

    //成就挑战列表
    var challengeList: List<ChallengeAchievementEntity>? = null

    //汇总的成就挑战和任务列表
    var taskList = ArrayList<Any>()

    /**
     * 布局的点击事件
     */
    val call = View.OnClickListener {
        // initView gives this one listener to the layout binding, and it routes clicks by view id.
        // Ids that are not listed here are ignored.
        when (it.id) {
            R.id.btn_back -> {
                onBackPressed()
            }
            R.id.btn_generate -> {//生成海报
                generatePoster()
            }
            R.id.tv_add_task -> {//添加任务
                addTask()
            }
            R.id.view_receive_task -> {
                clickSystemTask()
            }
            R.id.btn_favorite -> {//收藏
                FavoriteActivity.startNavigate(mContext)
            }
            R.id.iv_achievement_challenge -> {//我的成就
                MyAchievementActivity.startNavigate(mContext)
            }
            R.id.iv_look_target -> {//目标
                goGoal()
            }
        }
    }

    private fun goGoal() {
        // Without period info there is nothing to pass to GoalActivity, so the click is ignored.
        mInfo?.let {
            GoalActivity.startNavigate(mContext, it)
        }
    }

    /**
     * 点击系统任务
     */
    private fun clickSystemTask() {
        // Missing values count as zero or non-member. For example, hourglass 5 and cost 10 gives 5
        // < 10, which opens the VIP dialog. If both are null, 0 < 0 is false, so the paid
        // confirmation dialog opens.
        val hourglassNumber = AccountManager.shared.userInfoDto?.hourglass
        val cost = AccountManager.shared.qrRes?.receiveSystemTaskPrice
        val isVip = (AccountManager.shared.userInfoDto?.isMember ?: 0) == 1
        //1、如果是vip
        if (isVip) {
            // Members claim right away, with no balance check and no confirmation.
            receiveSystemTask()
        } else {
            //0、非vip
            //2、没钱
            if ((hourglassNumber ?: 0) < (cost ?: 0)) showVipDialog()
            //2、有钱
            else showCommonDialog()
        }
    }

    /**
     * 二次确认弹框
     */
    private fun showCommonDialog() {
        val dialog = CommonDialog()
        dialog.arguments = bundleOf(
            "content" to "是否花费${AccountManager.shared.qrRes?.receiveSystemTaskPrice}沙漏领取当日任务",
            "title" to "领取当日任务",
            "id" to "",
            "type" to "delete"
        )
        // The hourglass price is only spent after this confirm button. Closing the dialog any
        // other way sends no request.
        dialog.btnConfirm = {
            receiveSystemTask()
            dialog.dismiss()
        }
        dialog.show(this)
    }

    /**
     * 领取系统任务
     */
    private fun receiveSystemTask() {
        // The spinner is shown at once. The loading callback then shows or hides it as the request
        // starts and ends.
        showLoading()
        // On success only a refresh request is posted. This screen updates later, when the
        // matching RefreshPeriodInfoFinishEvent reaches onMessageEvent and calls fillData.
        mVm.receiveSystemTask({
            //刷新阶段数据
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
        }, { msg ->
            Toaster.show(msg)
        }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * 选择某个付费档位购买vip
     */
    private fun showVipDialog() {
        val dialog = BuyVipDialog()
        // After payment a user refresh is posted. The RefreshUserInfoFinishEvent that follows runs
        // initReceiveTask, so the claim button changes to the member version.
        dialog.onPaySuccess = {
            //刷新用户信息
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }
        //沙漏记录
        dialog.btnLookRecord = { showSandClockRecordDialog() }
        dialog.show(this)
    }

    /**
     * 沙漏充值记录弹框
     */
    private fun showSandClockRecordDialog() {
        val dialog = SandClockRecordDialog()
        dialog.activity = this
        dialog.show(this)
    }

    /**
     * 添加任务
     */
    private fun addTask() {
        // The custom task dialog is only built after the task properties arrive. If that request
        // fails, the user sees a toast and no dialog opens.
        showLoading()
        mVm.getProperties({ properties ->
            //自定义任务弹窗
            val customTaskDialog = CustomTaskDialog()
            customTaskDialog.advanceSetAction = {
                showAdvanceSetDialog(customTaskDialog, customTaskDialog.advanceSetRes)
            }
            customTaskDialog.selectTaskGroup = { taskGroup(customTaskDialog) }
            // One dialog handles both cases. A body with a null or empty id creates a new task,
            // and any other id updates that task.
            customTaskDialog.createTask = { createTaskBody ->
                //有id的是以前创建过的任务，没有id的是第一次创建
                if (createTaskBody.id.isNullOrEmpty()) createSelfTask(createTaskBody, customTaskDialog)
                else updateSelfTask(createTaskBody, customTaskDialog)
            }
            customTaskDialog.arguments = bundleOf(
                "data" to properties,
                "periodId" to mInfo?.periodId
            )
            customTaskDialog.show(this)
        }, {
            Toaster.show(it)
        }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * 创建任务
     */
    internal fun createSelfTask(it: CreateTaskBody, customTaskDialog: CustomTaskDialog) {
        // On success the dialog closes and the period is refreshed. On error only a toast appears,
        // so the dialog and its input stay open.
        mVm.createTask(it, {
            customTaskDialog.dismiss()
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
        }, { _, msg ->
            Toaster.show(msg)
        }) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * 修改任务
     */
    internal fun updateSelfTask(it: CreateTaskBody, customTaskDialog: CustomTaskDialog) {
        // Unlike createSelfTask, success here also calls hideLoading directly, besides the loading
        // callback.
        mVm.updateTask(it, {
            customTaskDialog.dismiss()
            hideLoading()
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
        }, { msg ->
            Toaster.show(msg)
        }) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * 选择任务组
     */
    internal fun taskGroup(customTaskDialog: CustomTaskDialog) {
        mVm.getTaskGroup(GetTaskGroupBody(), { groups ->
            val popup = SelectGroupPopup()
            popup.arguments = bundleOf("data" to groups)
            popup.setOnItemClickListener { customTaskDialog.setTaskGroup(it) }
            popup.show(this)
        }, {
            Toaster.show(it)
        }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * 生成海报
     */
    private fun generatePoster() {
        // fillData sets this flag. It is true only when at least one task in the sorted list has
        // state 2.
        if (!generatePostEnable) {
            Toaster.show("请先完成至少一个任务")
            return
        }
        // The three callbacks are properties declared below. The finish callback is empty, so
        // poster generation shows no spinner.
        mVm.generatePoster(generatePosterSuccess, generatePosterError, generatePosterFinish)
    }


    /**
     * 点击高级设置
     */
    internal fun showAdvanceSetDialog(customTaskDialog: CustomTaskDialog, advanceSetRes: AdvanceSetRes?) {
        // advanceSetRes may be null when the task has no advanced settings yet.
        val dialog = AdvanceSetDialog()
        dialog.arguments = bundleOf("advanceSetRes" to advanceSetRes)
        //点击添加单个时间
        dialog.addTimeAction = {
            val selectTime = SelectTimeDialog()
            selectTime.onConfirm = { dialog.addTime(it) }
            selectTime.show(this)
        }
        //点击添加自定义日期
        dialog.setAddDateAction { showSelectDateDialog(dialog) }
        // The result is only stored on the custom task dialog. It is sent when that dialog's
        // createTask callback runs.
        dialog.onConfirmAction = { customTaskDialog.advanceSetRes = it }
        dialog.show(this)
    }

    /**
     * 自定义日期
     */
    fun showSelectDateDialog(advanceSetDialog: AdvanceSetDialog) {
        val dialog = SelectDateDialog()
        dialog.arguments = bundleOf("isShowDay" to true)
        // The year, month and day the user picks are added as one custom date to the open advanced
        // settings dialog.
        dialog.onConfirm = { year, month, day -> advanceSetDialog.addDate(year, month, day) }
        dialog.show(this)
    }

    /**
     * The returned string is passed to PostActivity as "img", along with the current mInfo.
     */
    private val generatePosterSuccess: (item: String) -> Unit = {
        XLog.i("get :$it")
        PostActivity.startNavigate(mContext, bundleOf("img" to it, "data" to mInfo))
    }

    //错误处理
    private val generatePosterError: (msg: String) -> Unit = {
        Toaster.show(it)
    }
    private val generatePosterFinish: (it: Boolean) -> Unit = {
    }

    /**
     * 点击任务，按任务类型弹出输入框
     */
    internal fun onTaskItemTapped(item: DayTasksDto) {
        // Task types 1 and 2 open the text input dialog and type 3 opens the amount dialog. Any
        // other type does nothing when tapped.
        when (item.taskType) {
            1, 2 -> {//输入框 文本框
                // On submit, doTask gets the content and photo URLs, with amount null and
                // countTimes 0. A null item.id becomes an empty taskID. Success goes to doneTask.
                val dialog = InputDialog()
                dialog.activity = this
                dialog.arguments = bundleOf("data" to item)
                dialog.setOnBuyMaterialSize {
                    //购买素材库空间
                    showBuyMaterialDialog()
                }
                //收藏
                dialog.setOnCollectMaterial {
                    // The value from the dialog is wrapped in CancelMaterialBody. The dialog
                    // closes only if the collect request succeeds.
                    mVm.collectMaterial(CancelMaterialBody(it), {
                        dialog.dismiss()
                    }, { msg ->
                        Toaster.show(msg)
                    }) { isLoading ->
                        if (isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                }
                //提交任务
                dialog.setOnSubmit { content, _, urlList ->
                    mVm.doTask(content = content, taskID = item.id ?: "", amount = null, countTimes = 0, photos = urlList, onSuccess = { doneTask(item, it) }, onError = { Toaster.show(it) }, onFinish = { isLoading ->
                        if (isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    })
                }
                //保存
                dialog.setOnSaveKnowledge {
                    // Saving knowledge closes the dialog only on success. An error leaves it open
                    // with a toast.
                    mVm.saveTaskKnowledge(it, {
                        dialog.dismiss()
                    }, { msg ->
                        Toaster.show(msg)
                    }) { isLoading ->
                        if (isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                }
                dialog.show(this)
            }
            //其他（金钱）
            3 -> {
                //判断是否已经完成了，已经完成了就不能再弹框输入了
                if (item.state == 2) {
                    // A finished amount task (state 2) cannot be submitted again. Types 1 and 2
                    // have no such check.
                    return
                }
                //金钱弹框
                val dialog = AmountDialog()
                dialog.arguments = bundleOf("data" to item)
                // The input is parsed with toFloatOrNull. "12.5" is sent as 12.5f with empty
                // content and no photos. "abc" or an empty string gives null, which shows a toast
                // and leaves the dialog open.
                dialog.onSubmit = {
                    val amount = it.toFloatOrNull()
                    if (amount == null) {
                        Toaster.show("输入格式不正确")
                    } else {
                        mVm.doTask(content = "", taskID = item.id ?: "", amount = amount, countTimes = 0, photos = null, onSuccess = { res -> doneTask(item, res) }, onError = { msg -> Toaster.show(msg) }, onFinish = { isLoading ->
                            if (isLoading) {
                                showLoading()
                            } else {
                                hideLoading()
                            }
                        })
                    }
                }
                dialog.show(this)
            }
        }
    }

    /**
     * 购买素材库空间
     */
    private fun showBuyMaterialDialog() {
        val dialog = BuyMaterialSizeDialog()
        dialog.activity = this
        // "count" is null if qrRes or its extension setting is missing.
        dialog.arguments = bundleOf(
            "title" to "扩容收藏夹",
            "confirmText" to "解锁",
            "desc" to "当前可收藏${AccountManager.shared.userInfoDto?.totalCollectionNumber}篇文章",
            "count" to AccountManager.shared.qrRes?.extendCollectionSetting?.number,
            "icon" to R.mipmap.icon_buy_material_size
        )
        dialog.btnConfirm = { buyMaterialSize(dialog)}
        dialog.show(this)
    }

    /**
     * 购买素材库大小
     */
    private fun buyMaterialSize(dialog: BuyMaterialSizeDialog) {
        // The purchase dialog closes only on success. On error it stays open with a toast.
        mVm.buyMaterialSize({
            dialog.dismiss()
        }, {
            Toaster.show(it)
        }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * 完成了任务，弹出祝贺
     */
    internal fun doneTask(item: DayTasksDto, doTaskRes: DoTaskRes?) {
        //修改这个任务的完成状态
        item.state = 2
        //刷新阶段数据，请求接口获取最新数据
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        //刷新用户信息
        EventBus.getDefault().post(RefreshUserInfoEvent())
        //弹出祝贺
        val dialog = CongratulationDialog()
        // doneTask has already set item.state to 2 locally and posted both refresh events, so the
        // list and user data catch up while this dialog shows. doTaskRes may be null.
        dialog.arguments = bundleOf("data" to doTaskRes)
        // The unlock dialog opens only when the result it receives has a non-empty achievements
        // list. A null result or an empty list skips it.
        dialog.onFinishAchievement = {
            //完成了任务 有解锁的成就时弹出解锁成就
            if (it?.achievements?.isNotEmpty() == true) {
                showUnlockAchievementDialog(it)
            }
        }
        dialog.show(this)
    }

    /**
     * 解锁成就弹框
     */
    private fun showUnlockAchievementDialog(doTaskRes: DoTaskRes?) {
        //成就弹框
        val dialog = UnlockAchievementDialog()
        dialog.arguments = bundleOf("data" to doTaskRes?.achievements)
        dialog.show(this)
    }

    /**
     * 任务列表适配器
     */
    internal val theAdapter: TaskAdapter by lazy {
        //RecyclerView及适配器初始化
        val adapter = TaskAdapter(taskList, this)
        //左提示信息
        val leftHint = AccountManager.shared.getTaskHint("left")
        //右提示信息
        val rightHint = AccountManager.shared.getTaskHint("right")
        //自定义的虚线分割线
        customItemDecoration = TaskAdapter.CustomItemDecoration(this, taskList, false) { taskList }
        customItemDecoration?.taskLeftHint = leftHint
        customItemDecoration?.taskRightHint = rightHint

        customItemDecoration?.let {
            // The lazy block runs once, on the first access in fillData. That is why the
            // decoration is added only once and the adapter is attached only then.
            mBinding.recyclerView.addItemDecoration(it)
        }
        // Tapping the item and tapping its action button both go to onTaskItemTapped with the
        // tapped DayTasksDto.
        adapter.onclick = { it, _ -> onTaskItemTapped(it) }
        adapter.onActionClick = { _, item -> onTaskItemTapped(item) }
        mBinding.recyclerView.adapter = adapter
        adapter
    }

    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The list is not filled here. It is first filled when onResume runs loadChallengeList,
        // which calls fillData.
        mBinding.call = call
        //一、解析页面传值
        intent.extras?.apply {
            //1、当期的信息PeriodInfo
            mInfo = getSerializable("data") as PeriodInfo
            //2、需要弹出的提示
            getString("toast")?.run {
                // startNavigate always puts a "toast" extra, defaulting to an empty string. Empty
                // values are skipped, so a toast shows only when the caller passes text.
                if (!TextUtils.isEmpty(this)) {
                    Toaster.show(this)
                }
            }
        }
        //二、恢复或者领取系统任务
        initReceiveTask()
        //三、获取失败的成就挑战
        getFailAchievement()

        //滑动时刷新父布局
        val constraintLayout = (mBinding.recyclerView.parent as ConstraintLayout)
        // Each scroll step invalidates the RecyclerView's parent, which is cast to
        // ConstraintLayout, so the parent redraws along with the list.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                constraintLayout.invalidate()
            }
        })
    }

    /**
     * 设置恢复系统任务
     */
    private fun initReceiveTask() {
        // Any claim state other than 1, including null, shows the claim entry. Members get the
        // free badge and plain text. Everyone else sees the hourglass price and the sand clock
        // icon.
        val member = AccountManager.shared.userInfoDto?.isMember
        when (AccountManager.shared.userInfoDto?.systemTaskReceivedState) {
            1 -> {//1是领取了
                mBinding.ivFreeReceive.visibility = View.GONE
                mBinding.tvReceiveTask.visibility = View.GONE
                mBinding.viewReceiveTask.visibility = View.GONE
            }
            else -> {
                mBinding.tvReceiveTask.visibility = View.VISIBLE
                mBinding.viewReceiveTask.visibility = View.VISIBLE
                if (member == 1) {//会员
                    mBinding.ivFreeReceive.visibility = View.VISIBLE
                    mBinding.tvReceiveTask.text = "领取今日任务"
                    mBinding.tvReceiveTask.setCompoundDrawables(null, null, null, null)
                } else {//非会员
                    mBinding.ivFreeReceive.visibility = View.GONE
                    mBinding.tvReceiveTask.text = "${AccountManager.shared.qrRes?.receiveSystemTaskPrice} 领取今日任务"
                    val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_sand_clock)
                    if (drawable != null) {
                        // setCompoundDrawables draws using the drawable's own bounds, so they are
                        // set to its intrinsic size first. Without this the icon would have empty
                        // bounds.
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        mBinding.tvReceiveTask.setCompoundDrawables(drawable, null, null, null)
                    }
                }
            }
        }
    }


    /**
     * 加载成就挑战列表
     */
    private fun loadChallengeList() {
        // Both success and error end in fillData, so tasks are still shown when the challenges
        // fail to load. On error, the previous challengeList is kept.
        showLoading()
        mVm.getChallengeList({
            this.challengeList = it
            fillData()
        }, {
            Toaster.show(it)
            fillData()
        }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * 填数据
     */
    private fun fillData() {
        // Only the first dayTasks entry is shown. The date label is the device's current date, not
        // a value from mInfo.
        mInfo?.let {
            mBinding.tvDate.text = TimeUtils.date2String(Date(), "MM/dd")
            //填充天数
            mBinding.tvDay.text = it.days ?: ""
            //排在前面的已完成任务数
            var doingCount = 0
            // The list is sorted by taskType descending, then by a stable sort on state
            // descending. So states are grouped high to low, and ties keep the higher taskType
            // first. For example, states [1,2,2,0] become [2,2,1,0], and the loop below counts
            // doingCount = 2.
            val range = it.dayTasks?.getOrNull(0)?.tasks?.sortedByDescending { task -> task.taskType }
            range?.sortedByDescending { task -> task.state }?.let { list ->
                for (i in list) {
                    // Counting stops at the first task whose state is not 2. If a state higher
                    // than 2 sorts first, the count stays 0.
                    if (i.state != 2) break
                    doingCount++
                }
                // The sorted order is written back into mInfo, so later reads of that day see the
                // same order.
                it.dayTasks?.getOrNull(0)?.tasks = list
                taskList.clear()
                // taskList is cleared first and the challenges are added before the tasks. So
                // taskList holds challenge entities followed by DayTasksDto items.
                addChallengeData()
                // The three ViewModel sorts run in a chain, each taking the previous result. Only
                // the last result goes into taskList.
                val sortUnFinishTaskList = mVm.sortUnFinishTaskList(list.toMutableList())
                val sortFinishTaskList = mVm.sortFinishTaskList(sortUnFinishTaskList)
                val sortUnlock = mVm.sortUnlock(sortFinishTaskList)
                taskList.addAll(sortUnlock)
                theAdapter.notifyDataSetChanged()
            }
            // Poster generation needs at least one leading finished task. If the day has no tasks,
            // the count stays 0 and posters are blocked.
            generatePostEnable = doingCount > 0
            //隐藏页面的加载
            hideLoading()
        }
    }

    fun addChallengeData() {
        // A null challenge list adds nothing, so only tasks are shown.
        challengeList?.apply {
            this.forEach {
                taskList.add(it)
            }
        }
    }

    override fun configImmersionBar() {
        // Pads containerToolbar below the status bar and uses dark status bar icons on the light
        // page.
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshPeriodInfoFinishEvent) {
        // The event carries no data. The latest period is read from AccountManager instead.
        mInfo = AccountManager.shared.periodInfo
        fillData()
    }



    /**
     * Reloads the challenges, which also rebuilds the whole task list through fillData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshChallengeListEvent) {
        loadChallengeList()
    }

    /**
     * Recomputes the claim entry after a user refresh, for example after buying VIP or claiming
     * the daily task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent?) {
        initReceiveTask()
    }

    /**
     * 获取失败的成就挑战
     */
    private fun getFailAchievement() {
        // The result dialog opens only for a non-empty list. Errors are only logged, and the empty
        // loading callback means no spinner.
        homeViewModel.getFailAchievement({ list ->
            if (!list.isNullOrEmpty()) {
                showAchievementChallengeDialog(list)
            }
        }, {
            XLog.e(it)
        }) {
        }
    }

    /**
     * 显示成就挑战结果
     */
    private fun showAchievementChallengeDialog(list: List<FailAchievementEntity>) {
        // Any earlier result dialog is dismissed first, so at most one is tracked and shown.
        achievementDialog?.dismiss()
        achievementDialog = AchievementChallengeResultDialog()
        achievementDialog?.activity = this

        // The failed challenges are packed into a result with achieve false. The map is used only
        // for its side effect of copying five fields into new ChallengeAchievementEntity objects.
        val dto = AchievementResultDto()
        dto.title = "成就挑战失败"
        dto.achieve = false
        val arrayList = ArrayList<ChallengeAchievementEntity>()
        list.map {
            val challengeAchievementEntity = ChallengeAchievementEntity()
            challengeAchievementEntity.achievementId = it.achievementID
            challengeAchievementEntity.title = it.title
            challengeAchievementEntity.iconBadge = it.iconBadge
            challengeAchievementEntity.signDays = it.signDays
            challengeAchievementEntity.on = it.on

            arrayList.add(challengeAchievementEntity)
        }
        dto.achievementList = arrayList

        achievementDialog?.arguments = bundleOf("data" to dto)
        // The value the dialog confirms is sent to saveAchievementExperience. The dialog closes
        // only on success and stays open with a toast on error.
        achievementDialog?.onConfirm = {
            showLoading()
            achievementViewModel.saveAchievementExperience(it, {
                achievementDialog?.dismiss()
            }, { msg ->
                Toaster.show(msg)
            }) { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
        achievementDialog?.show(this@TaskActivity)
    }

    /**
     * Each time the screen returns to the front, the challenges reload and fillData rebuilds the
     * list.
     */
    override fun onResume() {
        super.onResume()
        //页面恢复时刷新成就挑战列表
        loadChallengeList()
    }

    /**
     * 跳转页面传值的地方
     */
    companion object {
        fun startNavigate(context: Context, info: PeriodInfo, toast: String = "") {
            val intent = Intent(context, TaskActivity::class.java)
            // Both extras are read back in initView. "data" is read as a Serializable and cast
            // straight to PeriodInfo.
            intent.putExtras(bundleOf("data" to info, "toast" to toast))
            context.startActivity(intent)
        }
    }
}
