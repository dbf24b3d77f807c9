/*
 * Shows a full-screen reward dialog after a task completes, then chains follow-up dialogs one at a
 * time. initView reads a DoTaskRes, optional content text and an achievement flag from the
 * arguments, fills in stars, progress, rewards and the habit count, and starts a rotating light
 * animation and a sound. Closing builds a queue in DialogQueueManager, shows the first queued
 * dialog on the host activity and dismisses itself. Each follow-up dialog's onDestroyAction calls
 * back into the queue to show the next one. The FINISH entry, always queued last, ends the chain
 * by passing res to onFinishAchievement.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogCongratulationBinding
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.heroinestrategymanual.widget.WidgetUpdateHelper
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.DoTaskRes
import com.galdalio.lib_framework.network.model.RewardDto
import com.galdalio.lib_framework.utils.ACache
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.elvishew.xlog.XLog
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

class CongratulationDialog : BaseBindingDialog<DialogCongratulationBinding>() {
    /**
     * Assigned only in initView from the "data" argument; the queue and every follow-up dialog
     * read it, so it must be set before the close button is pressed.
     */
    lateinit var res: DoTaskRes
    var content: String? = null
    var isAchievementTask: Boolean = false
    /**
     * Host for every follow-up dialog; the show methods cast it to AppCompatActivity, and the
     * habit and widget hints return early when it is null.
     */
    var activity: BaseBindingActivity<*>? = null
    var onFinishAchievement: ((DoTaskRes) -> Unit)? = null

    /**
     * 队列管理器
     */
    private val dialogQueue = DialogQueueManager()



    /**
     * Lights stars up to the star count, e.g. 2 gives yellow star1 and star2 and white star3; the
     * setter touches mBinding, so it can only be set once the binding exists.
     */
    var progress = 0
        set(value) {
            field = value
            doFrameAnim(mBinding.star1, if (value >= 1) R.drawable.anim_star_yellow else R.drawable.anim_star_white)
            doFrameAnim(mBinding.star2, if (value >= 2) R.drawable.anim_star_yellow else R.drawable.anim_star_white)
            doFrameAnim(mBinding.star3, if (value >= 3) R.drawable.anim_star_yellow else R.drawable.anim_star_white)
        }
    /**
     * The cast assumes animRes is a frame animation, so only animation-list drawables may be
     * passed.
     */
    private fun doFrameAnim(iv: ImageView, animRes: Int) {
        iv.setImageResource(animRes)
        (iv.drawable as AnimationDrawable).start()
    }
    override fun getDialogWidth(): Int {
        // -1 is the value of LayoutParams.MATCH_PARENT; width and height both return it.
        return -1
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // One full turn every 8000 ms, restarting forever; the linear interpolator keeps the speed
        // constant so there is no easing pause at each lap.
        val animator = ObjectAnimator.ofFloat(
            mBinding.ivLazer, View.ROTATION, 0f, 360f
        )
        animator.duration = 8000
        animator.repeatMode = ObjectAnimator.RESTART
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.start()
        // Cancelling on detach stops the infinite animator once the dialog's window goes away.
        mBinding.ivLazer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
        AudioPlayerUtil.playRaw(mContext, R.raw.finish_task)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(),3)
        // Any failure while reading or binding the arguments is caught and only shows a toast,
        // leaving the remaining views as they were.
        arguments?.let {
            try {
                content = it.getString("content")
                res = it.getSerializable("data") as DoTaskRes
                isAchievementTask = it.getBoolean("isAchievementTask")
                // res must be assigned first, since the progress setter reads res.star.
                progress = res.star
                val task = res.task
                val subTask = res.subTask
                mBinding.tv1.text = subTask?.title ?: ""
                if (isAchievementTask){
                    achievementTaskFullData(res)

                }else{
                    // A taskType of 4 hides the progress bar and progress text and shows a fixed
                    // label, the default icon and tv3 instead of the parent task's title.
                    if (subTask?.taskType == 4){
                        mBinding.progress.visibility=View.GONE
                        mBinding.tv2.text="默认"
                        mBinding.iv2.setImageResource(R.mipmap.default_task_icon)
                        mBinding.tvProgress.visibility=View.GONE
                        mBinding.tv3.visibility=View.VISIBLE
                    }else{
                        mBinding.tv3.visibility=View.GONE
                        mBinding.tvProgress.visibility=View.VISIBLE
                        mBinding.tv2.text = task?.title ?: ""
                        mBinding.progress.visibility=View.VISIBLE
                        task?.let {itTask->
                             var totalValue= itTask.totalValue?.toFloat()
                            // A totalValue of zero falls back to totalValueFloat64; a null
                            // totalValue skips that fallback and the null check below skips the
                            // progress display.
                            if (totalValue==0f){
                                totalValue=itTask.totalValueFloat64
                            }
                             val userValue = itTask.userValue
                             if (userValue!=null&&totalValue!=null){
                                 var numerator=totalValue*100/userValue
                                 mBinding.progress.progress=numerator.toInt()
                                 XLog.i("==========done进度:$numerator")
                                 val builder = SpannableStringUtils.getBuilder("已完成")
                                     .append(totalValue.toString())
                                     .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.primary_black))
                                     .setBold()
                                     .append("/${itTask.userValue}")
                                     .create()
                                 mBinding.tvProgress.text = builder
                             }
                        }
                    }
                }
                // A null achieve counts as false and selects the second title.
                val isAchieve : Boolean? = res.achieve
                val itAchieve = isAchieve==true
                val reward : List<RewardDto>? = res.reward
                if (itAchieve) {
                    mBinding.title.text="完成任务"
                }else{
                    mBinding.title.text="恭喜获得"
                }
                // With no reward list the grid stays without an adapter.
                reward?.let{
                    val cAdapter = CAdapter()
                    mBinding.recyclerView.adapter=cAdapter
                    cAdapter.setNewInstance(it.toMutableList())
                }
                val habit = res.habit
                val totalTimes = habit?.totalTimes
                // The habit banner appears from the third check-in on, e.g. totalTimes 3 shows it
                // and 2 hides it; 2 instead queues the separate habit dialog.
                if (totalTimes!=null&&totalTimes>=3){
                    mBinding.containerHabit.visibility=View.VISIBLE
                    mBinding.tvHabitCount.text="习惯打卡累积 ${res.habit?.totalTimes}次"
                }else{
                    mBinding.containerHabit.visibility=View.GONE
                }

            } catch (e: Exception) {
                Toaster.show("数据异常")
            }
        }
        
        // 如果是成就任务，设置特殊图标
        if (isAchievementTask) {
            mBinding.ivCheck.setImageResource(R.mipmap.icon_challenge_achievement)
            mBinding.iv2.setImageResource(R.mipmap.icon_challenge_achievement)
        } else {
            doFrameAnim(mBinding. ivCheck, R.drawable.anim_check)
        }

    }

    /**
     * Bound to the layout through mBinding.call in initView.
     */
    val call = View.OnClickListener {

        when (it.id) {
            R.id.btn_close -> {
                // The queue is built only now, on close, so its conditions use the data as it is
                // when the user leaves.
                dialogQueue.buildQueue()
                dialogQueue.processNext()
                // Follow-up dialogs are shown on the activity, so dismissing this one does not
                // take them down.
                dismiss()
            }

            // Navigates straight to the habit tab without building or running the queue.
            R.id.container_habit -> {
                dismiss()
                MainActivity.startNavigate(mContext,"task",false,"habit")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 队列已空时清空并重置处理状态
        if (!dialogQueue.hasMore()) {
            dialogQueue.clear()
        }
    }
    /**
     * Progress is currentDays divided by signDays times 100, truncated, e.g. 3 of 7 gives 42.857
     * and shows 42; a null signDays or currentDays leaves the bar untouched.
     */
    private fun achievementTaskFullData(res: DoTaskRes) {

        mBinding.progress.visibility=View.VISIBLE
        res.achievement?.let{itAchievement->
            val signDays = itAchievement.signDays?.toInt()
            if (signDays != null) {
                val it = itAchievement.currentDays
                if (it==0){
                    mBinding.progress.progress=0
                }else if (it!=null){
                    val num=it.toFloat()/signDays*100
                    mBinding.progress.progress=num.toInt()
                }
            }
            mBinding.tv2.text=itAchievement.title
            // The text shows current days over required days, e.g. "3/7".
            val buildProgress = SpannableStringUtils.getBuilder(itAchievement.currentDays.toString())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.primary_black))
                .setBold()
                .append("/${itAchievement.signDays}")
                .create()
            mBinding.tvProgress.text=buildProgress
            mBinding.tvMain.visibility=View.VISIBLE
        }

    }

    /**
     * 主角光环奖励弹窗 (使用队列机制)
     */
    private fun showRoleProgressRewardDialog() {
        // Passes res fields through to the reward dialog; its onDestroyAction moves the queue on.
        RoleProgressRewardDialog().also { dialog ->
            dialog.arguments = bundleOf(
                "randPlotText" to res.randPlotText,
                "addPlotArmor" to res.addPlotArmor,
                "data" to res.bindUserPlot
            )
            dialog.onDestroyAction = {
                // 当前弹窗关闭后，继续处理队列中的下一个
                dialogQueue.onDialogDismissed()
            }
            dialog.show(activity as AppCompatActivity)
        }
    }

    /**
     * 习惯弹窗 (使用队列机制)
     */
    private fun showHabitDialog() {

        if (activity==null) return
        AudioPlayerUtil.playRaw(mContext, R.raw.unlock_3)
        // The title, content and button text are fixed, with the habit order and the sub-task
        // title filled into the content.
        HintDialog().also { dialog ->
            dialog.arguments = bundleOf(
                "title" to "恭喜您",
                "content" to "养成第${res.habit?.order}个习惯\n【${res.subTask?.title}】",
                "btnContent" to "查看习惯"
            )
            dialog.onDestroyAction = {
                // 当前弹窗关闭后，继续处理队列中的下一个
                dialogQueue.onDialogDismissed()
            }
            // The confirm button opens the habit tab and then dismisses this hint.
            dialog.btnConfirm = {
                MainActivity.startNavigate(mContext, "task", false, "habit")
                dialog.dismiss()
            }
            dialog.show(activity as AppCompatActivity)
        }
    }

    /**
     * 心得分享弹窗 (使用队列机制)
     */
    private fun showExperienceShareDialog() {
        // Builds the share card from this dialog's content, the sub-task title, the current
        // account's nickname and avatar and today's date.
        ExperienceShareDialog().also { dialog ->
            val bundle = Bundle()
            bundle.putString("content", content)

            bundle.putString("taskName", res.subTask?.title)
            bundle.putString("userName", AccountManager.shared.userInfoDto?.nickname)
            bundle.putString("avatar", AccountManager.shared.userInfoDto?.avatar)
            bundle.putString("date", getDate())
            dialog.activity = activity as  Activity
            dialog.arguments = bundle
            dialog.onDestroyAction = {
                // 当前弹窗关闭后，继续处理队列中的下一个
                dialogQueue.onDialogDismissed()
            }
            dialog.show(activity as AppCompatActivity)
        }
    }

    /**
     * The pattern yyyy/M/d drops leading zeros from month and day, unlike the yyyy/MM/dd pattern
     * used for the widget hint key.
     */
    private fun getDate(): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy/M/d")
        return currentDate.format(formatter)
    }

    /**
     * 检查是否需要显示小组件提示
     * @return true 表示需要显示，false 表示不需要显示
     */
    private fun shouldShowWidgetHint(): Boolean {
        // 1. 获取当前日期
        val todayDate = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        // 2. 检查今天是否已提示过
        val aCache = ACache.get(AppHelper.application)
        // The key joins "widgetHint", today's yyyy/MM/dd date and the user id; a null id is
        // templated as the text "null".
        val dataEntell=aCache.getAsString("widgetHint${todayDate}${AccountManager.shared.userInfoDto?.id}")
        val hasWidget = WidgetUpdateHelper.hasWidget(mContext)
        // True only when no home-screen widget exists and nothing is cached under today's key for
        // this user.
        return !hasWidget&&(dataEntell.isNullOrEmpty())
    }

    /**
     * 小组件提示弹窗 (使用队列机制)
     */
    private fun showWidgetHintDialog() {

        if (activity == null) return
        
        WidgetHintDialog().also { dialog ->

            dialog.onDestroyAction = {
                // 当前弹窗关闭后，继续处理队列中的下一个
                dialogQueue.onDialogDismissed()
            }

            // The key written here must match the one read in shouldShowWidgetHint, so the hint is
            // queued at most once per day per user.
            dialog.show(activity as AppCompatActivity)
            // 3. 弹窗显示后立即记录该日期，避免重复触发
            val todayDate = TimeUtils.date2String(Date(), "yyyy/MM/dd")
            val aCache = ACache.get(AppHelper.application)
            aCache.put("widgetHint${todayDate}${AccountManager.shared.userInfoDto?.id}", "1")
        }
    }

    /**
     * 弹窗类型枚举
     * 定义所有可能被添加到队列中的弹窗类型
     */
    private enum class DialogType {
        ROLE_PROGRESS_REWARD,  // 主角光环奖励弹窗
        EXPERIENCE_SHARE,      // 心得分享弹窗
        HABIT,                 // 习惯提示弹窗
        WIDGET_HINT,           // 小组件提示弹窗
        FINISH                 // 完成回调
    }

    /**
     * 弹窗队列管理器
     * 使用队列机制管理弹窗显示顺序，避免多个弹窗同时出现导致UI问题
     */
    private inner class DialogQueueManager {
        /**
         * Used first-in first-out: entries are appended by buildQueue and taken from index 0 by
         * processNext.
         */
        private val dialogQueue = mutableListOf<DialogType>()
        /**
         * True while a follow-up dialog is on screen, so only one is shown at a time.
         */
        private var isProcessing = false

        /**
         * 构建弹窗队列
         * 根据条件将需要显示的弹窗添加到队列中
         */
        fun buildQueue() {
            // Clearing first stops repeated builds from queuing duplicate entries.
            dialogQueue.clear()

            // 1. 主角光环奖励弹窗 - 添加的光环值大于0时显示
            if ((res.addPlotArmor ?: 0) > 0) {
                dialogQueue.add(DialogType.ROLE_PROGRESS_REWARD)
                XLog.d("DialogQueue: 添加主角光环奖励弹窗")
            }

            // 2. 心得分享弹窗 - 输入内容长度超过阈值时显示
            if ((AccountManager.shared.qrRes?.shareKnowledgeTxtLimit ?: 0) < (content?.length ?: 0)) {
                dialogQueue.add(DialogType.EXPERIENCE_SHARE)
                XLog.d("DialogQueue: 添加心得分享弹窗")
            }

            // 3. 习惯提示弹窗 - 累计打卡次数为2次时显示

            val shouldShowHabit = res.habit?.totalTimes == 2
            if (shouldShowHabit) {
                dialogQueue.add(DialogType.HABIT)
                XLog.d("DialogQueue: 添加习惯弹窗")
            }

            // 4. 小组件提示弹窗 - 未添加且今天未提示过时显示
            if (shouldShowWidgetHint()) {
                dialogQueue.add(DialogType.WIDGET_HINT)
                XLog.d("DialogQueue: 添加小组件提示弹窗")
            }
            // FINISH is appended unconditionally, so a built queue is never empty and its logged
            // size includes FINISH.
            dialogQueue.add(DialogType.FINISH)
            XLog.d("DialogQueue: 队列构建完成，共${dialogQueue.size}个弹窗")
        }

        /**
         * 处理队列中的下一个弹窗
         * 每次只显示一个弹窗，关闭后自动处理下一个
         */
        fun processNext() {
            // Calls made while a dialog is on screen are ignored; the chain resumes only through
            // onDialogDismissed.
            if (isProcessing) {
                XLog.w("DialogQueue: 正在处理中，跳过")
                return
            }

            if (dialogQueue.isEmpty()) {
                XLog.d("DialogQueue: 队列已空，处理完成")
                return
            }

            isProcessing = true
            // Removing before showing means an entry is never retried, even if showing it fails.
            val nextDialogType = dialogQueue.removeAt(0)
            XLog.d("DialogQueue: 处理下一个弹窗 - $nextDialogType，剩余${dialogQueue.size}个")

            try {
                when (nextDialogType) {
                    DialogType.ROLE_PROGRESS_REWARD -> showRoleProgressRewardDialog()
                    DialogType.EXPERIENCE_SHARE -> showExperienceShareDialog()
                    DialogType.HABIT -> showHabitDialog()
                    DialogType.WIDGET_HINT -> showWidgetHintDialog()
                    // FINISH clears the flag itself because no dialog will call back; being last,
                    // nothing follows it.
                    DialogType.FINISH -> {
                        isProcessing = false
                        XLog.d("DialogQueue: 所有弹窗处理完成，执行完成回调")
                        onFinishAchievement?.invoke(res)
                    }
                }
            } catch (e: Exception) {
                XLog.e("DialogQueue: 处理弹窗时发生异常", e)
                isProcessing = false
                // A failed entry is skipped and the next one tried; recursion is bounded by the
                // queue length, since each call removes one entry.
                processNext() // 继续处理下一个
            }
        }

        /**
         * 弹窗关闭后调用
         * 标记处理完成并继续处理队列中的下一个弹窗
         */
        fun onDialogDismissed() {
            XLog.d("DialogQueue: 弹窗已关闭，继续处理队列")
            // The flag must be cleared before processNext, otherwise the guard would skip the next
            // entry.
            isProcessing = false
            processNext()
        }

        /**
         * 清空队列
         */
        fun clear() {
            XLog.d("DialogQueue: 清空队列")
            dialogQueue.clear()
            isProcessing = false
        }

        /**
         * 检查队列是否还有更多弹窗
         */
        fun hasMore(): Boolean = dialogQueue.isNotEmpty()
    }
}
