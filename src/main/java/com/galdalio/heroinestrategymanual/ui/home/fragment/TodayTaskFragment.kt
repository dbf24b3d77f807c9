/*
 * Shows the task list for the current period, held in AccountManager.shared.periodInfo, and
 * handles the actions on it: receiving, creating, editing, doing, deleting and reordering tasks,
 * plus poster generation and achievement dialogs. fillData rebuilds the shared taskList in place,
 * putting challenge entries first and then the day's tasks. The same list instance is handed to
 * TaskAdapter and its item decoration. Network work goes through the view models, each call taking
 * success, error and loading callbacks. State changes post EventBus refresh events, and the
 * RefreshPeriodInfoFinishEvent handler re-reads the period snapshot and calls fillData again.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.TimeUtils
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentTodayTaskBinding
import com.galdalio.heroinestrategymanual.model.event.FinishTaskEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshChallengeListEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoFinishEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.dialog.AchievementChallengeResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.AdvanceSetDialog
import com.galdalio.heroinestrategymanual.ui.dialog.AmountDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyCollectSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CongratulationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.heroinestrategymanual.ui.dialog.DeletePeriodTaskDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SelectGroupPopup
import com.galdalio.heroinestrategymanual.ui.dialog.SelectTimeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UnlockAchievementDialog
import com.galdalio.heroinestrategymanual.ui.home.GoalActivity
import com.galdalio.heroinestrategymanual.ui.home.HomeViewModel
import com.galdalio.heroinestrategymanual.ui.home.PostActivity
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.activity.FavoriteActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MyAchievementActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TaskAdapter
import com.galdalio.heroinestrategymanual.ui.home.activity.TemplateManageActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.AchievementListViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.LongTermTaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.TemplateManageViewModel
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.AchievementResultDto
import com.galdalio.lib_framework.network.model.AdvanceSetRes
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DayTaskReceiveMoreDto
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskRes
import com.galdalio.lib_framework.network.model.FailAchievementEntity
import com.galdalio.lib_framework.network.model.GetTaskGroupBody
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.UpdateTaskBody
import com.galdalio.lib_framework.network.model.UpdateTaskEntity
import com.galdalio.lib_framework.network.model.UserAttributeDto
import com.galdalio.lib_framework.network.model.UserInfoDto
import com.galdalio.lib_framework.network.model.LongTermListDto
import com.galdalio.lib_framework.utils.ACache
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.elvishew.xlog.XLog
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TodayTaskFragment : BaseBindingFragment<FragmentTodayTaskBinding>() {

    /**
     * Most task requests go through this view model. Each request takes a success callback, an
     * error callback and a loading callback that receives true or false.
     */
    val mVm by viewModels<TaskViewModel>()
    val templateManageViewModel by viewModels<TemplateManageViewModel>()
    val homeViewModel by viewModels<HomeViewModel>()
    val achievementViewModel by viewModels<AchievementListViewModel>()
    val mLongTermViewModel by viewModels<LongTermTaskViewModel>()
    /**
     * Holds the coroutine started by registerMove. Each call cancels and replaces it, so only the
     * newest one runs.
     */
    var job: Job? = null
    /**
     * Kept so that showing a new failure dialog first dismisses the one already on screen.
     */
    var achievementDialog: AchievementChallengeResultDialog? = null
    /**
     * Set by fillData to true only when at least one of the listed tasks reports isFinish().
     * generatePoster reads it.
     */
    private var generatePostEnable: Boolean = false

    /**
     * A snapshot of AccountManager.shared.periodInfo, taken in initView and on each
     * RefreshPeriodInfoFinishEvent. fillData renders nothing while it is null.
     */
    var mInfo: PeriodInfo? = null

    /**
     * Mixed rows: ChallengeAchievementEntity items first, then DayTasksDto items, and possibly a
     * trailing DayTaskReceiveMoreDto. The adapter and the decoration hold this same instance, so
     * it must be changed in place with clear and add. Assigning a new list would leave them
     * showing the old rows.
     */
    var taskList = ArrayList<Any>()
    var customItemDecoration: TaskAdapter.CustomItemDecoration? = null
    /**
     * Stays null until the first successful getChallengeList. A failed reload keeps the previous
     * value.
     */
    var challengeList: List<ChallengeAchievementEntity>? = null
    /**
     * Shows the "tap + to receive tasks" toast at most once per calendar day per user. The cache
     * key joins a fixed prefix, the date as yyyy/MM/dd and the user id. A null id is written as
     * the text "null" by the string template. The toast is skipped entirely once
     * systemTaskReceivedState equals 1.
     */
    override fun initData() {
        super.initData()
        val freshTaskDto = AccountManager.shared.userInfoDto
        val tRecieved = freshTaskDto?.systemTaskReceivedState
        val now = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        if (TextUtils.isEmpty(
                ACache.get(AppHelper.getApplication())
                    .getAsString("first_receive_task$now${AccountManager.shared.userInfoDto?.id}")
            ) && (tRecieved == null || tRecieved != 1)
        ) {
            Toaster.show(
                SpannableStringUtils.getBuilder("点击")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.white))
                    .append("+")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.white))
                    .append("领取任务").setForegroundColor(ContextCompat.getColor(mContext, R.color.white))
                    .create()
            )
            // Writing "1" makes the same key non-empty, so later calls on the same day skip the
            // toast.
            ACache.get(AppHelper.getApplication())
                .put("first_receive_task$now${AccountManager.shared.userInfoDto?.id}", "1")
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Binds the single click listener `call` into the layout. Every clickable id is dispatched
        // through its when block.
        mBinding.call = call
        mInfo = AccountManager.shared.periodInfo
        val bundle = arguments
        // An optional "toast" argument is shown once when the view is created. A missing or empty
        // value shows nothing.
        bundle?.let {
            val string = it.getString("toast")
            if (!TextUtils.isEmpty(string)) {
                Toaster.show(string)
            }
        }

        // The cast requires the RecyclerView's direct parent to be a ConstraintLayout; any other
        // parent throws ClassCastException. The container reaches InitViewScrollListener wrapped
        // in a Ref.ObjectRef.
        val container = mBinding.recyclerView.parent as ConstraintLayout
        mBinding.recyclerView.addOnScrollListener(InitViewScrollListener(Ref.ObjectRef<ConstraintLayout>().also { it.element = container }))
    }

    private fun goGoal() {
        // Navigation happens only when a period snapshot exists; otherwise the click does nothing.
        if (mInfo != null) {
            GoalActivity.startNavigate(mContext)
        }
    }

    /**
     * fillData runs on both success and failure, so today's tasks are still drawn when the
     * challenge request fails, using whatever challengeList already held. The trailing lambda
     * turns the loading flag into showLoading or hideLoading.
     */
    private fun loadChallengeList() {
        mVm.getChallengeList({ data: List<ChallengeAchievementEntity> ->
            challengeList = data
            fillData()
        }, { res: String ->
            Toaster.show(res)
            fillData()
        }) { show: Boolean ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Rebuilds taskList from the first entry of mInfo.dayTasks. If mInfo is null, or that first
     * entry or its tasks are missing, only the header views (or nothing) change. The list is then
     * left as it was and the adapter is not notified.
     */
    internal fun fillData() {

        mInfo?.let {
            if (it.menstruation == 1) {
                mBinding.ivMenstrual.visibility = View.VISIBLE
            } else {
                mBinding.ivMenstrual.visibility = View.GONE
            }
            // The date label comes from the device clock, not from the period data.
            mBinding.tvDate.text = TimeUtils.date2String(Date(), "MM/dd")
            mBinding.tvDay.text = it.days ?: ""
            val dailyTasks = it.dayTasks
            dailyTasks?.getOrNull(0)?.tasks?.let { todayTasks ->
                var finishCount = 0
                var containsSelfTask = false
                todayTasks.forEach { task ->
                    if (task.isFinish()) {
                        finishCount++
                    }
                    if (task.isSelf() == 0) {
                        containsSelfTask = true
                    }
                }
                // The list is cleared before addChallengeData so that challenge rows are not
                // duplicated across redraws.
                taskList.clear()
                addChallengeData()
                val userInfo = AccountManager.shared.userInfoDto
                val reciveMore = ACache.get(AppHelper.getApplication())
                    .getAsString("receive_more_task${AccountManager.shared.userInfoDto?.id}")
                // isNewRegister returns true, so the capped branch below depends only on whether
                // the receive_more_task cache entry for this user id is empty.
                val isNewRegister = isNewRegister(userInfo)
                if (isNewRegister && TextUtils.isEmpty(reciveMore)) {
                    // Keeps at most the first three tasks whose isSelf() is 0, in their original
                    // order, and keeps every other task. For example, tasks A(0), B(1), C(0),
                    // D(0), E(0) become A, B, C, D. E is dropped and a receive-more row follows.
                    var count = 0
                    todayTasks.forEach { dto ->
                        if (dto.isSelf() == 0) {
                            if (count < 3) {
                                count++
                                taskList.add(dto)
                            }
                        } else {
                            taskList.add(dto)
                        }
                    }
                    // The receive-more row is added whenever any isSelf()==0 task exists, even if
                    // fewer than three were present. Its mask shows while systemTaskReceivedState
                    // is null or not 1.
                    if (containsSelfTask) {
                        val task = DayTaskReceiveMoreDto()
                        task.isShowMask = userInfo?.systemTaskReceivedState == null || userInfo.systemTaskReceivedState != 1
                        taskList.add(task)
                    }
                } else {
                    taskList.addAll(todayTasks)
                }

                // This is usually the first access of the lazy theAdapter. That access creates the
                // adapter and attaches it, the touch helper and the decoration to the
                // RecyclerView.
                theAdapter.notifyDataSetChanged()
                // 至少完成一个任务 才能生成海报
                setGeneratePostEnable(finishCount > 0)
            }
        }

    }

    /**
     * Returns true for every input, null included.
     */
    fun isNewRegister(userInfo: UserInfoDto?): Boolean {
        // 注册时间目前不参与判断，所有用户都按新注册处理
        userInfo?.run {
            registeredAtUnix?.toLong()
        }
        System.currentTimeMillis()
        return true
    }

    /**
     * Appends challenges in list order and does nothing while challengeList is null. Callers clear
     * taskList first.
     */
    fun addChallengeData() {
        challengeList?.let { list ->
            for (item in list) {
                taskList.add(item)
            }
        }
    }

    /**
     * Built on first access. It needs the binding to exist and the host to be a MainActivity,
     * because of the casts below. The adapter wraps the shared taskList with the "today_task" tag.
     */
    internal val theAdapter by lazy {
        val adapter = TaskAdapter(taskList, activity as MainActivity, "today_task")
        //设置适配器
        mBinding.recyclerView.adapter = adapter

        // Drag and swipe handling for the rows is delegated to TaskItemTouchCallback, which
        // receives both the fragment and the adapter.
        ItemTouchHelper(TaskItemTouchCallback(this, adapter)).attachToRecyclerView(mBinding.recyclerView)
        val task_hint_left = AccountManager.shared.getTaskHint("left")
        val task_hint_right = AccountManager.shared.getTaskHint("right")
        // The decoration reads the same taskList instance. Its callback invokes a
        // TodayTaskFragmentRefresh built for this fragment. The left and right hint texts are
        // assigned before it is added to the RecyclerView.
        customItemDecoration = TaskAdapter.CustomItemDecoration(
            activity as MainActivity,
            taskList, false
        ) { TodayTaskFragmentRefresh(this)() }
        customItemDecoration?.let { itemDecoration ->
            itemDecoration.taskLeftHint = task_hint_left
            itemDecoration.taskRightHint = task_hint_right
            mBinding.recyclerView.addItemDecoration(itemDecoration)
        }
        // Tapping a row, the receive-more row and row actions are each routed to a handler object
        // that gets this fragment.
        adapter.onclick = TaskItemActionHandler(this)
        adapter.onReceiveMoreTask = ReceiveMoreTaskAction(this)
        adapter.onActionClick = TaskActionHandler(this)
        adapter
    }

    /**
     * Opens the plus menu: shows the container and backdrop, rotates the plus icon from 0 to 45
     * degrees over 300 ms, then slides the menu rows out.
     */
    internal fun showPlusSign() {
        mBinding.clPlusContainer.visibility = View.VISIBLE
        mBinding.viewPlusBg.visibility = View.VISIBLE
        val objectAnimator = ObjectAnimator.ofFloat(mBinding.ivPlusSign, "rotation", 0f, 45f)
        objectAnimator.duration = 300
        objectAnimator.start()
        playPlusAnimation()
    }

    private fun hidePlusSign() {
        val objectAnimator = ObjectAnimator.ofFloat(mBinding.ivPlusSign, "rotation", 45f, 0f)
        objectAnimator.duration = 300
        objectAnimator.start()
        // The container and backdrop are hidden immediately, not when the reverse rotation
        // finishes.
        mBinding.clPlusContainer.visibility = View.GONE
        mBinding.viewPlusBg.visibility = View.GONE
    }

    /**
     * Every animation starts from translationY 0, so reopening the menu replays from the base
     * position. The layout depends on whether system tasks were received. If not, the receive row
     * is shown and offset 92 dp, and the other rows move 44 dp. If they were, the receive row is
     * hidden and the others move 85 dp.
     */
    private fun playPlusAnimation() {
        val systemTaskReceivedState = AccountManager.shared.userInfoDto?.systemTaskReceivedState

        if (systemTaskReceivedState == null || systemTaskReceivedState != 1) {
            mBinding.llReceiveTask.visibility = View.VISIBLE
            val cl1Animator = ObjectAnimator.ofFloat(
                mBinding.llCreateTask,
                "translationY",
                0f,
                -DensityUtil.dip2px(mContext, 44f).toFloat()
            )
            val cl3Animator = ObjectAnimator.ofFloat(
                mBinding.llAskAi,
                "translationY",
                0f,
                -DensityUtil.dip2px(mContext, 44f).toFloat()
            )
            // 44 × 2 + 4 = 92 dp, converted to pixels by DensityUtil.dip2px.
            val cl2Animator = ObjectAnimator.ofFloat(
                mBinding.llReceiveTask,
                "translationY",
                0f,
                -DensityUtil.dip2px(mContext, 44f * 2 + 4).toFloat()
            )
            cl1Animator.duration = 300
            cl2Animator.duration = 300
            cl3Animator.duration = 300
            cl1Animator.start()
            cl2Animator.start()
            cl3Animator.start()
            // When the receive row finishes sliding, the price badge updates. Members, where
            // isMember() returns 1, see no badge. Everyone else sees receiveSystemTaskPrice from
            // AccountManager.shared.qrRes.
            cl2Animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    val isMember = AccountManager.shared.userInfoDto?.isMember()

                    if (isMember != null && isMember == 1) {
                        mBinding.clReceivePrice.visibility = View.GONE
                    } else {
                        mBinding.clReceivePrice.visibility = View.VISIBLE
                        mBinding.tvPrice.text =
                            AccountManager.shared.qrRes?.receiveSystemTaskPrice.toString()
                    }
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        } else {
            mBinding.llReceiveTask.visibility = View.GONE
            val cl1Animator = ObjectAnimator.ofFloat(
                mBinding.llCreateTask,
                "translationY",
                0f,
                -DensityUtil.dip2px(mContext, 85f).toFloat()
            )
            val cl3Animator = ObjectAnimator.ofFloat(
                mBinding.llAskAi,
                "translationY",
                0f,
                -DensityUtil.dip2px(mContext, 85f).toFloat()
            )
            cl1Animator.duration = 300
            cl3Animator.duration = 300
            cl1Animator.start()
            cl3Animator.start()
        }
    }


    /**
     * One listener serves all bound views and dispatches on the view id. Ids not listed are
     * ignored. Menu entries call hidePlusSign before acting so the menu closes first.
     */
    val call = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_generate -> {
                generatePoster() }

            R.id.tv_add_task -> {
                addTask() }

            R.id.btn_favorite-> {
                FavoriteActivity.startNavigate(mContext) }

            R.id.iv_achievement_challenge-> {
                MyAchievementActivity.startNavigate(mContext) }

            R.id.iv_look_target -> {
                goGoal() }

            R.id.iv_plus_sign -> {
                showPlusSign() }

            R.id.cl_plus_container-> {
                hidePlusSign() }

            R.id.ll_create_task-> {
                hidePlusSign()
                addTask() }

            R.id.ll_receive_task-> {
                hidePlusSign()
                clickSystemTask() }

            // Continuing the finished period calls doContinueTask for members only. Non-members
            // are sent to the membership page instead.
            R.id.tv_confirm_finish_task -> {
                if (AccountManager.shared.userInfoDto?.isMember() == 1) {
                    showLoading()
                    mVm.doContinueTask(
                        CallSuccessAction, CallToastAction, CallLoadingAction(this)
                    )
                } else {
                    MemberEquitesActivity.startNavigate(mContext)
                }
            }

            // Declining to continue needs no membership. The spinner is shown before the request
            // and the loading callback updates it afterwards.
            R.id.tv_close_finish_task -> {
                showLoading()
                mVm.doNotContinueTask(
                    CallRefreshPeriodAction, CallErrorToastAction, CallLoadingStateAction(this)
                )
            }

            R.id.ll_ask_ai-> {
                hidePlusSign()
                TemplateManageActivity.startNavigate(mContext, mInfo?.periodId)
            }
        }
    }

    /**
     * Members always receive. A non-member receives only when hourglass is at least the price,
     * with null counted as 0. For example, hourglass 5 and price 10 opens the membership page.
     * Hourglass 10 and price 10 receives. Both null gives 0 < 0, which is false, so it receives.
     */
    private fun clickSystemTask() {
        val hourglass = AccountManager.shared.userInfoDto?.hourglass
        val receivePrice = AccountManager.shared.qrRes?.receiveSystemTaskPrice
        val isMember = AccountManager.shared.userInfoDto?.isMember() == 1
        if (isMember) {
            receiveSystemTask()
        } else if ((hourglass ?: 0) < (receivePrice ?: 0)) {
            MemberEquitesActivity.startNavigate(mContext)
        } else {
            receiveSystemTask()
        }
    }

    /**
     * The dialog reports a choice code. 0 deletes the period task by subTaskId through mVm. 2
     * deletes a long-term task by subTaskId through mLongTermViewModel. Any other value deletes
     * the single task by id.
     */
    internal fun showDeletePeriodTaskDialog(item: DayTasksDto?) {
        val deletePeriodTaskDialog = DeletePeriodTaskDialog()
        deletePeriodTaskDialog.onConfirm = {
            showLoading()
            when (it) {
                0 -> {
                    deletePeriodTask(item, deletePeriodTaskDialog)
                }

                2 -> {
                    deleteCustomPeriodTask(item, deletePeriodTaskDialog)
                }

                else -> {
                    deleteTask(item, deletePeriodTaskDialog)
                }
            }
        }
        // bundleOf accepts only storable types, so DayTasksDto must be Parcelable or Serializable
        // here, or bundleOf throws IllegalArgumentException.
        deletePeriodTaskDialog.arguments = bundleOf("title" to "确定删除“${item?.title}”吗?", "item" to item)
        deletePeriodTaskDialog.show(activity as BaseBindingActivity<*>)
    }

    private fun deleteCustomPeriodTask(
        item: DayTasksDto?, deletePeriodTaskDialog: BaseBindingDialog<*>
    ) {
        // On success the dialog closes and RefreshPeriodInfoEvent is posted. The list is redrawn
        // only when a RefreshPeriodInfoFinishEvent later reaches onMessageEvent.
        mLongTermViewModel.deleteLongTermTask(item?.subTaskId, { data: List<LongTermListDto> ->
            showLoading()
            Toaster.show("删除成功")
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            deletePeriodTaskDialog.dismiss()
        }, DeleteCustomPeriodTaskToastAction) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun deletePeriodTask(
        item: DayTasksDto?, deletePeriodTaskDialog: DeletePeriodTaskDialog
    ) {
        // Same flow as deleteCustomPeriodTask, except the success toast text comes from the server
        // callback argument.
        mVm.deletePeriodTask(item?.subTaskId, {
            showLoading()
            Toaster.show(it)
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            deletePeriodTaskDialog.dismiss()
        }, DeletePeriodTaskToastAction) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * On success it plays a sound and sets systemTaskReceivedState to 1 on the cached user object.
     * This lets playPlusAnimation and the receive-more mask treat tasks as received without
     * waiting for RefreshUserInfoEvent.
     */
    private fun receiveSystemTask() {
        showLoading()
        mVm.receiveSystemTask({
            AudioPlayerUtil.playRaw(mContext, R.raw.get_1)
            val userInfoDto = AccountManager.shared.userInfoDto
            userInfoDto?.systemTaskReceivedState = 1
            Toaster.show(it)
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }, ReceiveSystemTaskToastAction) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * User attributes are fetched first. The create dialog opens only after they arrive, with the
     * period id and type 0. Its advance-settings, group-picker and create callbacks all route back
     * into this fragment.
     */
    private fun addTask() {
        showLoading()
        val appCompatActivity = activity as AppCompatActivity
        mVm.getProperties({ data: List<UserAttributeDto> ->
            val customTaskDialog = CustomTaskDialog()
            customTaskDialog.advanceSetAction = AddTaskAdvanceSetAction(this, customTaskDialog)
            customTaskDialog.selectTaskGroup = AddTaskGroupAction(this, customTaskDialog)
            customTaskDialog.createTask = AddTaskCreateSelfTaskAction(this, customTaskDialog)
            customTaskDialog.arguments = bundleOf(
                "data" to data, "periodId" to mInfo?.periodId, "type" to 0
            )
            customTaskDialog.show(appCompatActivity)
        }, AddTaskToastAction) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Any error message is toasted. Error code 22 also opens the buy-template dialog so the user
     * can raise the template limit.
     */
    internal fun createSelfTask(it: CreateTaskBody, customTaskDialog: CustomTaskDialog) {
        showLoading()
        mVm.createTask(it, CreateSelfTaskCompleteAction(customTaskDialog, it, this),
            { code: Int, msg: String ->
                Toaster.show(msg)
                if (code == 22) {
                    showBuyTaskTemplateDialog()
                }
            }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Unlike createSelfTask, no spinner is shown up front; it appears only through the loading
     * callback.
     */
    internal fun updateSelfTask(it: CreateTaskBody, customTaskDialog: CustomTaskDialog) {
        mVm.updateTask(it, SelfTaskUpdatedHandler(customTaskDialog, this), UpdateSelfTaskError) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * The request sets onlyHasTemplates to 0. The returned groups fill a popup, and the chosen
     * group is written into the create dialog by TaskGroupSetter.
     */
    internal fun taskGroup(customTaskDialog: CustomTaskDialog) {
        val mainActivity = activity as MainActivity
        showLoading()
        val body = GetTaskGroupBody()
        body.onlyHasTemplates = 0
        mVm.getTaskGroup(body, {
            val popup = SelectGroupPopup().apply {
                // Inside apply, a bare `activity` refers to the popup's own property. The
                // fragment's activity therefore needs the explicit this@TodayTaskFragment
                // qualifier.
                activity = this@TodayTaskFragment.activity as? AppCompatActivity
                arguments = bundleOf("data" to it)
                setOnItemClickListener(TaskGroupSetter(customTaskDialog))
            }
            popup.show(mainActivity)
        }, TaskGroupToast) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun setGeneratePostEnable(generate: Boolean) {
        generatePostEnable = generate
    }

    /**
     * Blocked until fillData has seen at least one finished task. On success the returned value is
     * logged and passed to PostActivity under "img".
     */
    private fun generatePoster() {
        if (!generatePostEnable) {
            Toaster.show("请先完成至少一个任务")
            return
        } else {
            mVm.generatePoster(
                {
                    XLog.i("get :$it")
                    PostActivity.startNavigate(mContext, bundleOf("img" to it))
                }, GeneratePosterToastAction, GeneratePosterNoopAction
            )
        }

    }

    /**
     * Acts as a debounce. Each call cancels and waits for the previous job before launching a new
     * one that runs delayedUpdateTaskSort, so rapid reorders collapse into one update.
     */
    private fun registerMove() {
        GlobalScope.launch {
            job?.cancelAndJoin()
            job = launch { //协程
                this@TodayTaskFragment.delayedUpdateTaskSort()
            }
        }
    }

    /**
     * Sends the current on-screen order of tasks whose state is 1, numbered by their position
     * among those tasks only. For example, [challenge, T1(1), T2(2), T3(1)] sends (T1, 0) and (T3,
     * 1). Challenge rows and other states are left out.
     */
    internal fun updateTaskSort() {
        val list = ArrayList<UpdateTaskEntity>()
        for (it in taskList) {
            if (it is DayTasksDto && it.state != null && it.state == 1) {
                list.add(UpdateTaskEntity(it.id, list.size))
            }
        }
        val updateTaskBody = UpdateTaskBody(list)
        mVm.updateDayTaskSort(updateTaskBody, TaskSortNoOpAction, ToastShowSortAction) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * A simpler confirmation than showDeletePeriodTaskDialog: confirming always deletes the single
     * task by its id.
     */
    internal fun showCommonDialog(item: DayTasksDto?) {
        val commonDialog = CommonDialog()
        commonDialog.arguments = bundleOf(
            "id" to item?.id, "title" to "确定删除“${item?.title}”吗?", "type" to "delete"
        )
        commonDialog.btnConfirm = {
            deleteTask(item, commonDialog)
        }
        commonDialog.show(activity as BaseBindingActivity<*>)
    }

    /**
     * Deletes by item.id, while the period deletions use subTaskId. Success posts
     * RefreshPeriodInfoEvent and closes whichever dialog was passed in.
     */
    private fun deleteTask(item: DayTasksDto?, commonDialog: BaseBindingDialog<*>) {
        mVm.deleteTask(item?.id, {
            showLoading()
            Toaster.show(it)
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            commonDialog.dismiss()
        }, DeleteTaskToastAction) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * The string is parsed as local midnight of that day and compared with the current time.
     * Today's date therefore returns false, and tomorrow's returns true. Text that fails to parse
     * is logged and also yields false.
     */
    fun isDateInFuture(dateString: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        try {
            val date = sdf.parse(dateString)
            val currentDate = Date()
            return date.after(currentDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 如果解析失败，返回false
        return false
    }

    /**
     * The dialog receives the previous settings. Its add-time action opens SelectTimeDialog, whose
     * result returns to the advance dialog through AdvanceSetTimeAction. Confirming passes the
     * settings into the create dialog through AdvanceSetResultAction.
     */
    internal fun showAdvanceSetDialog(customTaskDialog: CustomTaskDialog, advanceSetRes: AdvanceSetRes?) {
        val advanceSetDialog = AdvanceSetDialog()
        advanceSetDialog.activity = activity as AppCompatActivity
        advanceSetDialog.arguments = bundleOf("advanceSetRes" to advanceSetRes)
        advanceSetDialog.addTimeAction = {
            val selectTimeDialog = SelectTimeDialog()
            selectTimeDialog.onConfirm = AdvanceSetTimeAction(advanceSetDialog)
            selectTimeDialog.show(activity as MainActivity)
        }
        advanceSetDialog.onConfirmAction = AdvanceSetResultAction(customTaskDialog)
        advanceSetDialog.show(activity as MainActivity)
    }

    private fun showBuyMaterialDialog() {
        BuyCollectSizeDialog.showExpandCollectionDialog((activity as AppCompatActivity));
    }

    /**
     * The description uses the user's totalTaskTemplateNumber. The extension count and price come
     * from qrRes.extendTaskTemplateSetting, and any of these may be null.
     */
    private fun showBuyTaskTemplateDialog() {
        val buyTaskTemplateDialog = BuyMaterialSizeDialog()
        buyTaskTemplateDialog.activity = activity as AppCompatActivity
        val userInfoDto = AccountManager.shared.userInfoDto
        val extendTaskTemplateSetting = AccountManager.shared.qrRes?.extendTaskTemplateSetting
        buyTaskTemplateDialog.arguments = bundleOf(
            "title" to "扩容模版数",
            "confirmText" to "确定",
            "desc" to "当前可自定义${userInfoDto?.totalTaskTemplateNumber}个任务",
            "count" to extendTaskTemplateSetting?.number,
            "consumeScore" to extendTaskTemplateSetting?.price,
            "icon" to R.mipmap.icon_buy_task_template
        )
        buyTaskTemplateDialog.btnConfirm = {
            buyTaskTemplateDialog.let {
                buyTaskTemplate(it)
            }
        }
        buyTaskTemplateDialog.show(activity as AppCompatActivity)

    }

    /**
     * The success handler receives the dialog so it can act on the purchase result.
     */
    fun buyTaskTemplate(taskTemplateDialog: BuyMaterialSizeDialog) {
        showLoading()
        templateManageViewModel.extendTaskTemplate(BuyTaskTemplateSuccessAction(taskTemplateDialog), BuyTaskTemplateToastAction) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
    }

    /**
     * Task types 1 and 2 open an InputDialog. Type 3 opens an amount dialog unless the task is
     * already finished. Any other type ignores the tap.
     */
    internal fun onTaskItemTapped(item: DayTasksDto) {
        when (item.taskType) {
            1, 2 -> {
                val inputDialog = InputDialog()
                inputDialog.activity = activity as MainActivity
                inputDialog.arguments = bundleOf("data" to item)
                // The lambda's own item parameter shadows the tapped item, so doneTask receives
                // the object handed back by the dialog.
                inputDialog.onDoneTask = { content, item, doTaskRes ->
                    doneTask(content, item, doTaskRes)
                }
                inputDialog.show(activity as MainActivity)
            }

            3 -> {
                // 数量
                if (item.isFinish()) {
                    return
                }
                var amountDialog = AmountDialog()
                amountDialog.arguments = bundleOf("data" to item)
                amountDialog.onSubmit = setOnSubmit@{
                    // The input must parse as a float. For example, "2.5" becomes 2.5, while "abc"
                    // only shows the format toast and sends nothing.
                    val number = it.toFloatOrNull() ?: return@setOnSubmit Toaster.show("输入格式不正确")
                    mVm.doTask("", item.id ?: "", number, 0, null, TaskItemDoneAction(this, item), TaskItemToastAction, TaskItemLoadingAction(this))
                }
                amountDialog.show(activity as MainActivity)
            }

            else -> {
            }
        }
    }

    /**
     * Setting state to 2 changes the same object held in taskList, so the row shows as done before
     * the period refresh returns.
     */
    internal fun doneTask(content: String, item: DayTasksDto, doTaskRes: DoTaskRes) {
        item.state = 2//更新任务里面的状态
        //任务完成通知首页积分更新
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        EventBus.getDefault().post(RefreshUserInfoEvent())
        EventBus.getDefault().post(FinishTaskEvent())
        val congratulationDialog = CongratulationDialog()
        congratulationDialog.activity = activity as BaseBindingActivity<*>
        congratulationDialog.arguments = bundleOf("data" to doTaskRes, "content" to content)
        // The unlock dialog follows only when the completion result lists at least one
        // achievement.
        congratulationDialog.onFinishAchievement = {
            val achievements = it?.achievements
            if (!achievements.isNullOrEmpty()) {
                showUnlockAchievementDialog(it)
            }
        }
        congratulationDialog.show(activity as MainActivity)
    }

    private fun showUnlockAchievementDialog(doTaskRes: DoTaskRes?) {
        val unlockAchievementDialog = UnlockAchievementDialog()
        unlockAchievementDialog.arguments = bundleOf("data" to doTaskRes?.achievements)
        unlockAchievementDialog.show(activity as MainActivity)
    }

    /**
     * Every resume reloads challenges, which redraws the list, checks for failed achievement
     * challenges, and asks for fresh period and user data.
     */
    override fun onResume() {
        super.onResume()
        if (this.isAdded) {
            Log.d("TodayTaskFragment", "onResume")
            loadChallengeList()
            getFailAchievement()
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }

    }

    /**
     * Completes the refresh cycle: re-reads the period snapshot, hides the spinner and rebuilds
     * the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshPeriodInfoFinishEvent) {
        hideLoading()
        mInfo = AccountManager.shared.periodInfo
        fillData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshChallengeListEvent) {
        showLoading()
        loadChallengeList()
    }

    /**
     * The confirm text is changed only when isMember_2 is true. The adapter is then notified so
     * rows that depend on user data redraw, and this creates the adapter if it did not exist yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        if (AccountManager.shared.userInfoDto?.isMember_2 == true) {
            mBinding.tvConfirmFinishTask.text = "继续"
        }
        theAdapter.notifyDataSetChanged()
    }

    /**
     * Only a non-empty list opens the dialog. Errors and loading states are passed to no-op
     * actions.
     */
    private fun getFailAchievement() {
        homeViewModel.getFailAchievement({ list ->
            if (!list.isNullOrEmpty()) {
                showAchievementChallengeDialog(list)
            }
        }, GetFailAchievementNoopStringAction, GetFailAchievementNoopBooleanAction)

    }

    /**
     * Each FailAchievementEntity is copied field by field into a ChallengeAchievementEntity,
     * mapping achievementID to achievementId, so the shared result dialog can show it. Confirming
     * saves achievement experience using the value the dialog returns.
     */
    private fun showAchievementChallengeDialog(list: List<FailAchievementEntity>) {
        achievementDialog?.dismiss()
        achievementDialog = AchievementChallengeResultDialog()
        achievementDialog?.activity = activity as MainActivity
        val achievementResultDto = AchievementResultDto()
        achievementResultDto.title = "成就挑战失败"
        achievementResultDto.achieve = false
        val achievementEntity = ArrayList<ChallengeAchievementEntity>()
        list.forEach {
            val challengeAchievementEntity = ChallengeAchievementEntity()
            challengeAchievementEntity.achievementId = it.achievementID
            challengeAchievementEntity.title = it.title
            challengeAchievementEntity.iconBadge = it.iconBadge
            challengeAchievementEntity.signDays = it.signDays
            challengeAchievementEntity.on = it.on
            achievementEntity.add(challengeAchievementEntity)
        }
        achievementResultDto.achievementList = achievementEntity
        achievementDialog?.arguments = bundleOf("data" to achievementResultDto)
        achievementDialog?.onConfirm = {

            showLoading()
            achievementViewModel.saveAchievementExperience(
                it, AchievementChallengeNavigateAction(this), AchievementChallengeToastAction, AchievementChallengeLoadingAction(this)
            )

        }
        achievementDialog?.show(activity as MainActivity)
    }


}
