/*
 * A bottom-anchored dialog that either creates a self-built task or edits an existing one, and the
 * presence of a DayTasksDto in the arguments decides which. initView reads the arguments and fills
 * the form. After that, the attribute grid, the task-name watcher and the shared click listener
 * keep attributeCount and the confirm button's look in step. The host supplies the callbacks and
 * feeds results back through setTaskGroup and the advanceSetRes setter. Confirm packs the form
 * into a CreateTaskBody and passes it to createTask without dismissing the dialog.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.conf.kAiTaskUrl
import com.galdalio.heroinestrategymanual.databinding.DialogCustomTaskBinding
import com.galdalio.heroinestrategymanual.databinding.ItemSelectAttributeBinding
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TemplateManageActivity
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.AdvanceSetRes
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.TaskGroupDto
import com.galdalio.lib_framework.network.model.UserAttributeDto
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.ext.dividerGridSpaceHorizontal
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

/**
 * 自定义创建任务
 * 修改任务
 */
class CustomTaskDialog : BaseBindingDialog<DialogCustomTaskBinding>() {
    /**
     * Invoked when the task-group area is tapped; setTaskGroup is the method that shows a chosen
     * group in the header.
     */
    var selectTaskGroup: (() -> Unit)? = null
    var advanceSetAction: (() -> Unit)? = null
    /**
     * Receives the assembled body on confirm; when it is null, a valid confirm does nothing
     * visible.
     */
    var createTask: ((createTaskBody: CreateTaskBody) -> Unit)? = null

    var taskGroupDto: TaskGroupDto? = null

    /**
     * Points still to spend: it starts at 2, each ticked attribute takes one, and confirm is
     * refused until it reaches 0; edit mode forces it to 0.
     */
    private var attributeCount = 2 // 可分配属性值

    var periodId: String? = null
    var endAt: String? = null
    private var isSelectMainTask: Boolean? = null
    private var isSelectBranchTask: Boolean? = null
    /**
     * Assigning a non-null value runs setDesc, which appends the description and refreshes the
     * coin text; assigning null only clears the field.
     */
    var advanceSetRes: AdvanceSetRes? = null
        set(value) {
            field = value
            if (value != null) {
                setDesc()
            }
        }
    var dayTasksDto: DayTasksDto? = null
    var taskId: String? = null
    /**
     * getInt yields 0 when the key is absent.
     */
    private var type: Int? = null

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity() = Gravity.BOTTOM

    override fun isTouchOutside() = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // With no arguments neither init path runs, so the grid stays empty and the RecyclerView
        // has no adapter until theAdapter is first read.
        arguments?.let { bd ->
            val userAttrDto: List<UserAttributeDto>? =
                bd.getSerializable("data") as List<UserAttributeDto>?
            dayTasksDto = bd.getSerializable("dayTasksDto") as DayTasksDto?
            periodId = bd.getString("periodId")
            endAt = bd.getString("endAt")
            type = bd.getInt("type")
            // A null dayTasksDto selects create mode; otherwise the dialog edits that day task.
            if (dayTasksDto == null) {
                initCreateSelfTask(userAttrDto)
            } else {
                initUpdateSelfTask(userAttrDto)
            }
            // Runs after both init paths, so in edit mode a non-empty endAt argument overrides the
            // dto's endAt; a fresh AdvanceSetRes is built here when none exists, which also runs
            // setDesc.
            if (!TextUtils.isEmpty(endAt)) {
                if (advanceSetRes == null) {
                    advanceSetRes = AdvanceSetRes()
                }
                advanceSetRes?.endAt = endAt
            }

        }
        // Each keystroke re-evaluates the confirm button, because a blank name is one of its
        // disabled conditions.
        mBinding.etTaskName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setConfirmButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        playAnimation()
    }

    /**
     * Counts finished pulse cycles and is never reset, so calling playAnimation again after three
     * cycles plays only one more pulse.
     */
    var animationCount = 0

    /**
     * Pulses the AI button: it shrinks from 1 to 0.8 over 600 ms and then grows back over 600 ms,
     * and onAnimationEnd restarts it until animationCount reaches 3, about 3.6 s in all.
     */
    fun playAnimation() {
        val scaleX1: ObjectAnimator
        val scaleY1: ObjectAnimator
        val scaleX2: ObjectAnimator
        val scaleY2: ObjectAnimator
        scaleX1 =
            ObjectAnimator.ofFloat(
                mBinding.btnAskAi,
                "scaleX",
                0.8f,
                1f,
            )
        scaleY1 =
            ObjectAnimator.ofFloat(
                mBinding.btnAskAi,
                "scaleY",
                0.8f,
                1f,
            )

        scaleX2 =
            ObjectAnimator.ofFloat(
                mBinding.btnAskAi,
                "scaleX",
                1f,
                0.8f,
            )
        scaleY2 =
            ObjectAnimator.ofFloat(
                mBinding.btnAskAi,
                "scaleY",
                1f,
                0.8f,
            )
        scaleX1.duration = 600
        scaleY1.duration = 600
        scaleX2.duration = 600
        scaleY2.duration = 600
        scaleX1.interpolator = AccelerateDecelerateInterpolator()
        scaleY1.interpolator = AccelerateDecelerateInterpolator()
        scaleX2.interpolator = AccelerateDecelerateInterpolator()
        scaleY2.interpolator = AccelerateDecelerateInterpolator()
        val setA = AnimatorSet()
        val setB = AnimatorSet()
        setA.playTogether(scaleX2, scaleY2)
        setB.playTogether(scaleX1, scaleY1)
        val setC = AnimatorSet()
        // setA (shrink) must run before setB (grow), so each cycle ends at full size.
        setC.playSequentially(setA, setB)
        setC.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Trace: the first end gives 1 and restarts, the second gives 2 and restarts, the
                // third gives 3 and stops.
                animationCount++
                if (animationCount < 3)
                    setC.start()

            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        setC.start()
    }

    /**
     * Lazy: the first read of theAdapter attaches it to the RecyclerView with a 3-column grid and
     * spacing, so setData, initUpdateSelfTask or confirm each wire the list on first use.
     */
    val theAdapter by lazy {
        SelectAttributeAdapter().apply {
            mBinding.recyclerView.adapter = this
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            mBinding.recyclerView.dividerGridSpaceHorizontal(3, 6f, true)
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // A ticked item refunds its point. An unticked item is ticked only while points
                // remain. Example: from 2, ticking A gives 1 and ticking B gives 0; ticking C then
                // shows the over-limit toast, and unticking A gives 1 again.
                if (item.checked == true) {
                    attributeCount++
                    item.checked = !item.checked!!
                } else {
                    if (attributeCount == 0) {
                        Toaster.show("超过可分配属性值")
                    } else {
                        attributeCount--
                        item.checked = !item.checked!!
                    }
                }
                // Redraws the whole grid, then refreshes the remaining-points label and the
                // confirm button's look.
                notifyDataSetChanged()
                setAttributeCount()
                setConfirmButton()
            }
        }
    }


    /**
     * Both null and false take the branch-task styling; only true selects main.
     */
    fun setTaskType(isMain: Boolean?) {
        if (isMain == true) {
            mBinding.tvMainTask.background =
                mContext.resources.getDrawable(R.color.primary_black)

            mBinding.tvBranchTask.background =
                mContext.resources.getDrawable(R.color.secondary_tip)
            mBinding.tvMainTask.setTextColor(
                mContext.getColor(
                    R.color.white
                )
            )
            mBinding.tvBranchTask.setTextColor(
                mContext.getColor(
                    R.color.color_888888
                )
            )

            isSelectMainTask = true
            isSelectBranchTask = false
        } else {
            mBinding.tvMainTask.background =
                mContext.resources.getDrawable(R.color.secondary_tip)
            mBinding.tvBranchTask.background =
                mContext.resources.getDrawable(R.drawable.bg_branch)
            mBinding.tvMainTask.setTextColor(
                mContext.getColor(
                    R.color.color_888888
                )
            )
            mBinding.tvBranchTask.setTextColor(
                mContext.getColor(
                    R.color.primary_black
                )
            )

            isSelectMainTask = false
            isSelectBranchTask = true
        }
    }

    /**
     * One listener for every clickable view, bound to the layout via mBinding.call in initView and
     * dispatched by view id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.fl_select_task_group_bg -> {
                selectTaskGroup?.invoke()
            }

            R.id.tv_advance_setting -> {
                advanceSetAction?.invoke()
            }

            // Opens the AI task page with the platform, the app version and the account token
            // appended as query parameters, plus the current periodId.
            R.id.btn_ask_ai -> {
                CommonWebActivity.openH5(
                    context = mContext,
                    title = "AI任务拆分",
                    url = kAiTaskUrl + "?x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}",
                    periodId = periodId
                )
            }

            R.id.tv_template_manager -> {
                dismiss()
                // The dialog is dismissed first; if context is then null, the handler returns
                // without navigating.
                TemplateManageActivity.startNavigate(context ?: return@OnClickListener, periodId, endAt)
            }

            R.id.btn_save_template -> {
                // The button's selected state is the only record of the save-to-template choice,
                // which confirm reads; setImageResource(0) clears the tick.
                if (mBinding.btnSaveTemplate.isSelected) {
                    mBinding.btnSaveTemplate.isSelected = false
                    mBinding.btnSaveTemplate.setImageResource(0)
                } else {
                    mBinding.btnSaveTemplate.isSelected = true
                    mBinding.btnSaveTemplate.setImageResource(R.mipmap.ic_login_check_checked)
                }
            }

            R.id.tv_main_task -> {
                // Main and branch cannot be toggled here; they only show the task's existing type.
                Toaster.show("自建任务不可选主线/支线")
            }

            R.id.tv_branch_task -> {
                Toaster.show("自建任务不可选主线/支线")
            }

            R.id.tv_confirm_create_task -> {
                // These two guards match the disabled conditions in setConfirmButton, so the
                // button looks disabled exactly when confirm would show this toast.
                if (mBinding.etTaskName.text.trim().isEmpty()) {
                    Toaster.show("您的任务信息设置不完整请补充")
                    return@OnClickListener
                }
                if (attributeCount > 0) {
                    Toaster.show("您的任务信息设置不完整请补充")
                    return@OnClickListener
                }
                val createTaskBody = CreateTaskBody()
                createTaskBody.title = mBinding.etTaskName.text.toString().trim()
                createTaskBody.desc = mBinding.etTaskDesc.text.toString().trim()
                createTaskBody.taskId = taskId
                // Sends the whole attribute list, ticked and unticked alike, each item carrying
                // its checked flag.
                createTaskBody.rewards = theAdapter.data
                createTaskBody.saveToTemplate = if (mBinding.btnSaveTemplate.isSelected) 1 else 0
                // Advanced fields are copied only when advanceSetRes exists; otherwise they keep
                // CreateTaskBody's defaults.
                advanceSetRes?.let { res ->
                    createTaskBody.linkUrl = res.linkUrl
                    createTaskBody.notifyTimes = res.notifyTimes
                    createTaskBody.repeatWeek = res.repeatWeek
                    createTaskBody.repeatType = res.repeatType
                    createTaskBody.endAt = res.endAt
                    createTaskBody.coin = res.coin
                }
                // Create mode sends periodId and edit mode sends the day task's id; taskId is sent
                // in both modes.
                if (dayTasksDto == null) {
                    createTaskBody.periodId = periodId
                } else {
                    createTaskBody.id = dayTasksDto?.id
                }
                createTask?.invoke(createTaskBody)

            }
        }
    }

    /**
     * Create mode: the grid takes the list's own checked flags, the name is cleared, and the label
     * and button reflect attributeCount.
     */
    private fun initCreateSelfTask(res: List<UserAttributeDto>?) {
        setData(res)
        mBinding.etTaskName.setText("")
        setAttributeCount()
        setConfirmButton()
    }

    /**
     * Edit mode: it prefills the form from dayTasksDto, hides the AI and template entries, and
     * restores the ticks, group header and advanced settings.
     */
    private fun initUpdateSelfTask(res: List<UserAttributeDto>?) {
        dayTasksDto?.let { dto ->
            taskId = dto.task?.id
            mBinding.btnAskAi.visibility = View.INVISIBLE
            mBinding.tvTemplateManager.visibility = View.INVISIBLE
            mBinding.etTaskName.setText(dto.title)
            mBinding.etTaskDesc.setText(dto.taskTip)
            // An attribute is ticked when a reward with the same id has value 1 and unticked when
            // the match has any other value; attributes with no matching reward keep their
            // existing flag.
            res?.let { list ->
                for (dto1 in list) {
                    dto.reward?.let { list1 ->
                        for (dto2 in list1) {
                            if (dto1.id == dto2.id)
                                dto1.checked = dto2.value == 1
                        }
                    }
                }
            }

            theAdapter.setNewInstance(res?.toMutableList())
            // Set to 0 however many attributes are ticked, so in edit mode only a blank name
            // disables confirm.
            attributeCount = 0
            setAttributeCount()
            setConfirmButton()

            setTaskType(dto.task?.isMain)
            // The group header is filled only when the day task has a title; the 9dp start margin
            // leaves room for the icon shown beside the name.
            if (!TextUtils.isEmpty(dto.title)) {
                mBinding.ivGroupIcon.visibility = View.VISIBLE
                val layoutParams =
                    mBinding.tvGroupName.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(DensityUtil.dip2px(mContext, 9f), 0, 0, 0)
                mBinding.tvGroupName.layoutParams = layoutParams


                if (TextUtils.isEmpty(dto.task?.icon)) {
                    mBinding.ivGroupIcon.setImageResource(R.mipmap.default_task_icon)
                } else {
                    mBinding.ivGroupIcon.setUrl(dto.task?.icon)
                }
                // Posting waits for layout so the widths are measured. maxWidth is the container
                // minus the label, the icon and 60dp; for example 1000 − 120 − 60 − 180 (60dp at
                // 3×) gives 640 px.
                mBinding.tvGroupName.post {
                    mBinding.tvGroupName.maxWidth =
                        mBinding.flSelectTaskGroupBg.width - mBinding.tvMain.width - mBinding.ivGroupIcon.width - DensityUtil.dip2px(
                            context,
                            60f
                        )
                    mBinding.tvGroupName.text = dto.task?.title
                }

                mBinding.tvMain.text = if (dto.task?.isMain == true) "主线" else "支线"
            }

            // Assigning a new object runs the setter, so setDesc sees it before the fields below
            // are copied in; the coin text is then set again from the copied coin.
            advanceSetRes = AdvanceSetRes()
            advanceSetRes?.let {
                it.linkUrl = dto.taskLink
                it.endAt = dto.endAt
                it.notifyTimes = dto.notifyTimes
                it.repeatWeek = dto.repeatWeek
                it.repeatType = dto.repeatType
                it.coin = dto.coin
                // A null coin counts as 0. A positive value shows that exact reward, and anything
                // else shows the 2–3 coin range text.
                if ((it.coin ?: 0) > 0) {
                    mBinding.tv1.text = "每次完成任务，根据心得输入奖励${it.coin}金币"
                } else
                    mBinding.tv1.text = "每次完成任务，根据心得输入奖励2-3金币"
            }
        }

    }

    /**
     * Rebuilds the label with the remaining points in bold red; requireContext throws if the
     * dialog is detached.
     */
    fun setAttributeCount() {
        val ss: Spannable = SpannableStringUtils.getBuilder("每次完成任务奖励可分配属性值为2点，还剩")
            .append(attributeCount.toString())
            .setForegroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_f95d5d
                )
            ).setBold()
            .append("点").create()
        mBinding.tvAttributeCount.text = ss
    }

    /**
     * Returns early when the dialog has no context. It only changes the button's look; the click
     * handler checks the same conditions itself.
     */
    fun setConfirmButton() {
        val contextNullable = context
        if (contextNullable == null)
            return
        if (attributeCount > 0 || mBinding.etTaskName.text.trim().isEmpty()) { //不可点击
            mBinding.tvConfirmCreateTask.background =
                contextNullable.getDrawable(R.mipmap.bg_task_button_unclick)
            mBinding.tvConfirmCreateTask.setTextColor(contextNullable.getColor(R.color.white))
        } else {
            mBinding.tvConfirmCreateTask.background =
                contextNullable.getDrawable(R.mipmap.bg_task_button_click)
            mBinding.tvConfirmCreateTask.setTextColor(contextNullable.getColor(R.color.primary_black))
        }
    }

    /**
     * Replaces the grid contents with a mutable copy of the list, creating and attaching the
     * adapter on first use.
     */
    fun setData(list: List<UserAttributeDto>?) {
        theAdapter.setNewInstance(list?.toMutableList())
    }

    /**
     * The checked state alone drives each cell's background, text colour, tick icon and count
     * label.
     */
    class SelectAttributeAdapter :
        BaseBindingAdapter<UserAttributeDto, ItemSelectAttributeBinding>(R.layout.item_select_attribute) {

        override fun setItem(
            binding: ItemSelectAttributeBinding,
            position: Int,
            item: UserAttributeDto,
        ) {
            binding.tvAttributeName.text = item.title
            binding.bg.background = if (item.checked == true) {
                context.resources.getDrawable(R.color.primary_yellow)
            } else {
                context.resources.getDrawable(R.color.secondary_tip)
            }
            binding.tvAttributeName.setTextColor(
                if (item.checked == true) {
                    context.resources.getColor(R.color.primary_black)
                } else {
                    context.resources.getColor(R.color.color_888888)
                }
            )
            binding.ivSelectAttribute.visibility =
                if (item.checked == true) View.VISIBLE else View.GONE
            binding.ivAttributeImg.setUrl(item.icon)

            // INVISIBLE rather than GONE keeps the count's space, so cells keep their size when
            // toggled.
            binding.tvCount.visibility = if (item.checked == true) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Appends the description to whatever is already in the box, so each non-null assignment with
     * a non-empty desc adds that text again.
     */
    private fun setDesc() {
        advanceSetRes?.let {
            if (!TextUtils.isEmpty(it.desc)) {
                val s = mBinding.etTaskDesc.text.toString()
                mBinding.etTaskDesc.setText("${s}${it.desc}")
            }
            if ((it.coin ?: 0) > 0) {
                mBinding.tv1.text = "每次完成任务，根据心得输入奖励${it.coin}金币"
            } else
                mBinding.tv1.text = "每次完成任务，根据心得输入奖励2-3金币"
        }
    }

    /**
     * Shows the chosen group in the header and replaces taskId with the group's id, including in
     * edit mode; the icon is always loaded from the group's URL, with no default image.
     */
    fun setTaskGroup(taskGroupDto: TaskGroupDto) {
        this.taskGroupDto = taskGroupDto
        taskId = taskGroupDto.id
        mBinding.ivGroupIcon.visibility = View.VISIBLE
        val layoutParams =
            mBinding.tvGroupName.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(DensityUtil.dip2px(mContext, 9f), 0, 0, 0)
        mBinding.tvGroupName.layoutParams = layoutParams

        mBinding.ivGroupIcon.setUrl(
            taskGroupDto.icon
        )
        mBinding.tvGroupName.post {
            mBinding.tvGroupName.maxWidth =
                mBinding.flSelectTaskGroupBg.width - mBinding.tvMain.width - mBinding.ivGroupIcon.width - DensityUtil.dip2px(
                    context,
                    60f
                )
            mBinding.tvGroupName.text = taskGroupDto.title
        }

        // The label reads main only when isMain is true; null or false shows branch.
        mBinding.tvMain.text = if (taskGroupDto.isMain == true) "主线" else "支线"

    }

}
