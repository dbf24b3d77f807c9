/*
 * Runs a bottom-anchored dialog for building or editing a self-made task. The user enters a title
 * and description, picks a task group, and spends a two-point budget on reward attributes.
 * Confirming packs all of this into a CreateTemplateTaskBody and passes it to createTask. The
 * "type" argument chooses the mode: 0 starts empty, and any other value fills the form from
 * taskTemplateEntity. The host feeds results back through setTaskGroup and the advanceSetRes
 * property. attributeCount is shared by the item click listener, setAttributeCount and
 * setConfirmButton, and all three must agree on how many points remain.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.conf.kAiTaskUrl
import com.galdalio.heroinestrategymanual.databinding.DialogCustomTaskBinding
import com.galdalio.heroinestrategymanual.databinding.ItemSelectAttributeBinding
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.FieldTemplate
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.AdvanceSetRes
import com.galdalio.lib_framework.network.model.CreateTemplateTaskBody
import com.galdalio.lib_framework.network.model.TaskGroupDto
import com.galdalio.lib_framework.network.model.TaskTemplateEntity
import com.galdalio.lib_framework.network.model.UserAttributeDto
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.ext.dividerGridSpaceHorizontal
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

/**
 * The host configures the dialog through its public fields and callbacks, and reads back nothing
 * except through createTask.
 */
class CustomTaskTemplateDialog() : BaseBindingDialog<DialogCustomTaskBinding>() {

    /** The user attributes to pick from, passed as the "data" argument. */
    constructor(data: List<UserAttributeDto>?) : this() {
        // initView reads this list back with getSerializable under the same "data" key, so the key
        // must stay the same and the list must survive bundling.
        arguments = bundleOf("data" to data)
    }

    var activity: AppCompatActivity? = null

    /** Fields the caller offers; the dialog shows all of them already. */
    var addFields: List<FieldTemplate>? = null

    /** Fields the user may not change (editing a template). */
    var disabledFields: List<FieldTemplate>? = null

    // Held for TemplateManageActivity; the dialog's layout has no field for them.
    var taskCategoryBind: String? = null
    var taskTypeBind: Int? = null
    var taskDirectionBind: Int? = null
    var is传播任务Bind = false
    var isDone: ((() -> Unit) -> Boolean)? = null
    var onTaskNameAction: ((() -> Unit) -> Unit)? = null

    /**
     * Read from the "type" argument: 0 is create, any other value is edit, and 2 also hides the
     * save-template controls.
     */
    var type = 0
    /**
     * Counts finished runs of the button pulse and is never reset, so the pulse repeats only while
     * this stays below 3.
     */
    var animationCount = 0
    var taskGroupDto: TaskGroupDto? = null
    var taskTemplateEntity: TaskTemplateEntity? = null
    var taskId: String? = null
    var periodId: String? = null
    /**
     * Assigning a whole new object calls setDesc, which appends its desc to the description box
     * and refreshes the coin text. Changing a field of the existing object does not call it, so
     * the initView and initUpdateSelfTask steps that set fields after construction leave the text
     * as it was when the object was first assigned.
     */
    var advanceSetRes: AdvanceSetRes? = null
        set(value) {
            field = value
            value?.apply {
                setDesc()
            }
        }

    /**
     * Set only by setTaskType. While both are null, confirm leaves body.isMain untouched.
     */
    private var isSelectMainTask: Boolean? = null
    private var isSelectBranchTask: Boolean? = null

    /**
     * The first access attaches the adapter to the RecyclerView with a three-column grid. That
     * first access must therefore come after mBinding exists, which is why setData and
     * initUpdateSelfTask are only called from initView.
     */
    val theAdapter by lazy {
        SelectAttributeAdapter().apply {
            mBinding.recyclerView.setAdapter(this)
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            mBinding.recyclerView.dividerGridSpaceHorizontal(3, 6f, true)
            setOnItemClickListener { adapter, view, position ->
                if (disabledFields?.contains(FieldTemplate.Property) == true) return@setOnItemClickListener
                val item = getItem(position)
                // The check is made before the toggle: a ticked item is about to be unticked, so
                // its point goes back to the budget. For example, starting from 2, ticking A
                // leaves 1, ticking B leaves 0, and unticking A gives 1 back.
                if (item.checked == true) {
                    attributeCount += 1
                } else {
                    // With no points left, a new tick is refused. The redraw and label refresh
                    // run, but the item's state does not change.
                    if (attributeCount == 0) {
                        Toaster.show("超过可分配属性值")
                        notifyDataSetChanged()
                        setAttributeCount()
                        setConfirmButton()
                        return@setOnItemClickListener
                    }
                    attributeCount -= 1
                }


                // value mirrors checked as 1 or 0 so that the request body carries the choice in
                // both forms.
                item.checked = item.checked != true
                item.value = (if (item.checked == true) 1 else 0)
                notifyDataSetChanged()

                setAttributeCount()
                setConfirmButton()
            }
        }
    }

    /**
     * lateinit with no default, so the host must set it before the group area can be tapped, or
     * that tap throws.
     */
    lateinit var selectTaskGroup: () -> Unit
    var createTask: ((req: CreateTemplateTaskBody) -> Unit)? = null
    var advanceSetAction: (() -> Unit)? = null

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.fl_select_task_group_bg -> {
                selectTaskGroup.invoke()
            }

            R.id.tv_advance_setting -> {
                advanceSetAction?.invoke()
            }

            // Self-made tasks cannot be switched between main and branch line, so both tabs only
            // show a toast.
            R.id.tv_main_task -> {
                Toaster.show("自建任务不可选主线/支线")
            }

            R.id.tv_branch_task -> {
                Toaster.show("自建任务不可选主线/支线")
            }

            // Opens the AI task-splitting web page. The platform, app version, login token and the
            // current periodId are passed along.
            R.id.btn_ask_ai -> {
                CommonWebActivity.openH5(
                    mContext,
                    "AI任务拆分",
                    "${kAiTaskUrl}?x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}",
                    false,
                    false,
                    periodId
                )
            }

            R.id.tv_confirm_create_task -> {
                val name = mBinding.etTaskName.text.trim()
                // Matches setConfirmButton: both a blank title and any unspent point block
                // submission, so every budget point must be allocated first.
                if (name.isEmpty() || attributeCount > 0) {
                    Toaster.show("您的任务信息设置不完整请补充")
                    return@OnClickListener
                }
                val body = CreateTemplateTaskBody()
                body.periodId = periodId
                body.title = mBinding.etTaskName.text.trim().toString()
                body.desc = mBinding.etTaskDesc.text.trim().toString()
                body.id = taskTemplateEntity?.id
                body.taskId = taskId
                // Resets every item's value from its checked flag, so the rewards list is
                // consistent even if an item was changed elsewhere.
                theAdapter.data.forEach {
                    if (it.checked == true) it.value = 1 else it.value = 0
                }
                // Sends the whole attribute list, including unticked items, which carry value 0.
                body.rewards = theAdapter.data
                advanceSetRes?.apply {
                    body.taskLink = linkUrl
                    body.notifyTimes = notifyTimes
                    body.repeatWeek = repeatWeek
                    body.repeatType = repeatType
                    body.endAt = endAt
                    body.coin = coin
                }

                // Main takes priority. If neither flag is true, isMain stays at the body's
                // default.
                if (isSelectMainTask == true) {
                    body.isMain = 1
                } else if (isSelectBranchTask == true) {
                    body.isMain = 0
                }

                createTask?.invoke(body)
            }
        }
    }

    /**
     * true highlights the main tab and records that choice. false and null both fall into the else
     * branch and select the branch tab.
     */
    fun setTaskType(isMain: Boolean?) {
        if (isMain == true) {
            mBinding.tvMainTask.background =
                mContext.resources.getDrawable(R.color.primary_black)
            mBinding.tvBranchTask.background =
                mContext.resources.getDrawable(R.color.secondary_tip)
            mBinding.tvMainTask.setTextColor(mContext.getColor(R.color.white))
            mBinding.tvBranchTask.setTextColor(mContext.getColor(R.color.color_888888))

            isSelectMainTask = true
            isSelectBranchTask = false
        } else {
            mBinding.tvMainTask.background =
                mContext.resources.getDrawable(R.color.secondary_tip)
            mBinding.tvBranchTask.background =
                mContext.resources.getDrawable(R.drawable.bg_branch)
            mBinding.tvMainTask.setTextColor(mContext.getColor(R.color.color_888888))
            mBinding.tvBranchTask.setTextColor(mContext.getColor(R.color.primary_black))
            isSelectMainTask = false
            isSelectBranchTask = true
        }
    }

    override fun gravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Tapping outside does not dismiss the dialog, so it closes only through the close button or
     * the host calling dismiss.
     */
    override fun isTouchOutside(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // Without arguments, the mode setup is skipped entirely and the attribute list stays
        // empty.
        arguments?.let { bundle ->
            @Suppress("UNCHECKED_CAST")
            val res = bundle.getSerializable("data") as List<UserAttributeDto>?
            taskTemplateEntity = bundle.getSerializable("taskTemplateEntity") as TaskTemplateEntity?
            periodId = bundle.getString("periodId")

            type = bundle.getInt("type")

            val endAt = bundle.getString("endAt")

            // Any non-zero type, including 2, goes down the edit path and needs taskTemplateEntity
            // to fill anything in.
            if (type == 0) {
                initCreateSelfTask(res)
            } else {
                initUpdateSelfTask(res)
            }

            // This runs after the edit setup, so a non-empty endAt from the arguments overrides
            // the template's endAt.
            if (!endAt.isNullOrEmpty()) {
                if (advanceSetRes == null) {
                    advanceSetRes = AdvanceSetRes()
                }
                // Only sets a field, so setDesc does not run again for this end date.
                advanceSetRes!!.endAt = endAt
            }

            if (type == 2) {
                mBinding.tvTemplateText.visibility = (View.INVISIBLE)
                mBinding.btnSaveTemplate.visibility = (View.INVISIBLE)
            }

            // Hidden in every mode, and the save-template icon is always shown as ticked.
            mBinding.tvTemplateManager.visibility = (View.INVISIBLE)
            mBinding.btnSaveTemplate.setImageResource(R.mipmap.ic_login_check_checked)
        }

        // Only the title feeds the confirm button's state, so only the title field is watched.
        mBinding.etTaskName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setConfirmButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Each listed field has its view disabled. Entries outside these four map to null and are
        // ignored.
        disabledFields?.forEach {
            when (it) {
                FieldTemplate.Title -> mBinding.etTaskName
                FieldTemplate.Description -> mBinding.etTaskDesc
                FieldTemplate.TaskGroup -> mBinding.flSelectTaskGroupBg
                FieldTemplate.Property -> mBinding.recyclerView
                else -> null
            }?.isEnabled = false
        }

        playAnimation()
    }

    /**
     * One cycle shrinks the AI button from 1.0 to 0.8 and grows it back, 600 ms each way, so 1200
     * ms per cycle.
     */
    fun playAnimation() {
        // 创建 ObjectAnimator 对象
        // 0.8 到 1.0
        val bubbleAnimator1 = ObjectAnimator.ofFloat(mBinding.btnAskAi, "scaleX", 0.8f, 1f)
        val bubbleAnimator2 = ObjectAnimator.ofFloat(mBinding.btnAskAi, "scaleY", 0.8f, 1f)
        // 1.0 到 0.8
        val bubbleAnimator3 = ObjectAnimator.ofFloat(mBinding.btnAskAi, "scaleX", 1f, 0.8f)
        val bubbleAnimator4 = ObjectAnimator.ofFloat(mBinding.btnAskAi, "scaleY", 1f, 0.8f)

        // 设置动画持续时间
        bubbleAnimator1.duration = 600
        bubbleAnimator2.duration = 600
        bubbleAnimator3.duration = 600
        bubbleAnimator4.duration = 600

        // 设置动画插值器
        bubbleAnimator1.interpolator = AccelerateDecelerateInterpolator()
        bubbleAnimator2.interpolator = AccelerateDecelerateInterpolator()
        bubbleAnimator3.interpolator = AccelerateDecelerateInterpolator()
        bubbleAnimator4.interpolator = AccelerateDecelerateInterpolator()

        val minSet = AnimatorSet()
        minSet.playTogether(bubbleAnimator3, bubbleAnimator4)

        val maxSet = AnimatorSet()
        maxSet.playTogether(bubbleAnimator1, bubbleAnimator2)

        val totalSet = AnimatorSet()
        totalSet.playSequentially(minSet, maxSet)
        totalSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // The restart happens from inside the end callback. The first call to playAnimation
            // gives three cycles, about 3.6 s. Because the counter keeps its value, a later call
            // runs only once.
            override fun onAnimationEnd(animation: Animator) {
                // 最多循环播放三次
                animationCount += 1
                if (animationCount < 3) {
                    totalSet.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        totalSet.start()
    }

    /**
     * The title is cleared and the points label and button state are drawn for the starting budget
     * of 2.
     */
    private fun initCreateSelfTask(res: List<UserAttributeDto>?) {
        setData(res)
        mBinding.etTaskName.setText("")

        setAttributeCount()
        setConfirmButton()
    }

    /**
     * Does nothing if taskTemplateEntity is null, which leaves the attribute list unset.
     */
    private fun initUpdateSelfTask(res: List<UserAttributeDto>?) {

        taskTemplateEntity?.apply {
            this@CustomTaskTemplateDialog.taskId = task?.id
            mBinding.etTaskName.setText(title)
            mBinding.etTaskDesc.setText(desc)

            // An attribute becomes ticked only if a reward with the same id has value 1 and
            // checked true. Attributes with no matching reward keep whatever checked flag they
            // arrived with.
            res?.forEach {
                rewards?.forEach { reward ->
                    if (it.id == reward.id) {
                        it.checked = reward.value == 1 && reward.checked == true
                    }
                }
            }

            theAdapter.setNewInstance(res?.toMutableList())

            // Sets the remaining budget to 0 whatever was matched, so the template's existing
            // picks count as the whole allocation.
            attributeCount = 0
            setAttributeCount()
            setConfirmButton()

            // A template isMain other than 1, including null, selects the branch tab.
            setTaskType(isMain == 1)

            task?.let {
                mBinding.ivGroupIcon.visibility = View.VISIBLE
                val params = mBinding.tvGroupName.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    DensityUtil.dip2px(
                        mContext,
                        9f
                    ), 0, 0, 0
                )
                mBinding.tvGroupName.layoutParams = params
                if (TextUtils.isEmpty(it.icon)) {
                    mBinding.ivGroupIcon.setImageResource(
                        R.mipmap.default_task_icon
                    )
                } else {
                    mBinding.ivGroupIcon.setUrl(it.icon)
                }
                // The widths are read in post because they are only known after layout. maxWidth
                // is the group area minus the main/branch label, the icon and 60 dp. For example,
                // 1000 − 120 − 60 − 180 px at 3x density gives 640 px.
                mBinding.tvGroupName.post {
                    mBinding.tvGroupName.maxWidth =
                        mBinding.flSelectTaskGroupBg.width -
                                mBinding.tvMain.width -
                                mBinding.ivGroupIcon.width -
                                DensityUtil.dip2px(context, 60f)
                    mBinding.tvGroupName.text = it.title
                }
                mBinding.tvMain.text = if (it.isMain == true) "主线" else "支线"
            }

            // Assigning a fresh object runs setDesc before the template's values are copied in, so
            // the coin text reflects the empty object rather than this template's coin.
            advanceSetRes = AdvanceSetRes()
            advanceSetRes!!.linkUrl = taskLink
            advanceSetRes!!.endAt = endAt
            advanceSetRes!!.notifyTimes = notifyTimes
            advanceSetRes!!.repeatWeek = repeatWeek
            advanceSetRes!!.repeatType = repeatType
            advanceSetRes!!.coin = coin
        }
    }

    /**
     * Remaining points in a two-point budget. Clicks keep it between 0 and 2 when starting from 2.
     */
    private var attributeCount = 2
    /**
     * requireContext throws if the dialog is not attached, so this must only be called while it is
     * showing.
     */
    fun setAttributeCount() {
        val statement = SpannableStringUtils
            .getBuilder("每次完成任务奖励可分配属性值为2点，还剩")
            .append(attributeCount.toString())
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_f95d5d))
            .setBold()
            .append("点")
            .create()
        mBinding.tvAttributeCount.text = statement
    }

    /**
     * Only restyles the button and never blocks anything; the confirm handler repeats the same
     * test. It is skipped when there is no context.
     */
    fun setConfirmButton() {
        context?.apply {
            val background =
                if (attributeCount != 0 || mBinding.etTaskName.text.trim().isEmpty()) {
                    getDrawable(R.mipmap.bg_task_button_unclick)
                } else {
                    getDrawable(R.mipmap.bg_task_button_click)
                }
            mBinding.tvConfirmCreateTask.background = background

            val textColor =
                if (attributeCount != 0 || mBinding.etTaskName.text.trim().isEmpty()) {
                    getColor(R.color.white)
                } else {
                    getColor(R.color.primary_black)
                }
            mBinding.tvConfirmCreateTask.setTextColor(textColor)
        }

    }

    /**
     * A null list clears the grid. Otherwise a copy is given to the adapter.
     */
    fun setData(list: List<UserAttributeDto>?) {
        theAdapter.setNewInstance(list?.toMutableList())
    }

    /**
     * The chosen group's id overwrites taskId, so this pick replaces the task id loaded from a
     * template.
     */
    fun setTaskGroup(taskGroupDto: TaskGroupDto) {
        this.taskGroupDto = taskGroupDto
        taskId = taskGroupDto.id
        mBinding.ivGroupIcon.visibility = View.VISIBLE
        val params = mBinding.tvGroupName.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            DensityUtil.dip2px(
                mContext,
                9f
            ), 0, 0, 0
        )
        mBinding.tvGroupName.layoutParams = params
        mBinding.ivGroupIcon.setUrl(taskGroupDto.icon)
        // Same width calculation as in the edit path, deferred until layout has measured the
        // views.
        mBinding.tvGroupName.post {
            mBinding.tvGroupName.maxWidth =
                mBinding.flSelectTaskGroupBg.width -
                        mBinding.tvMain.width -
                        mBinding.ivGroupIcon.width -
                        DensityUtil.dip2px(context, 60f)
            mBinding.tvGroupName.text = taskGroupDto.title
        }
        mBinding.tvMain.text = if (taskGroupDto.isMain == true) "主线" else "支线"
    }

    /**
     * Appends rather than replaces, so every assignment with a non-empty desc adds that text again
     * to the end of the description.
     */
    private fun setDesc() {
        advanceSetRes?.apply {
            if (!TextUtils.isEmpty(desc)) {
                val text = mBinding.etTaskDesc.text.toString()
                mBinding.etTaskDesc.setText(text + this.desc)
            }

            // A null coin counts as 0. Any positive value shows that exact amount; otherwise a
            // fixed 2–3 coin line is shown.
            if ((advanceSetRes?.coin ?: 0) > 0) {
                mBinding.tv1.text = "每次完成任务，根据心得输入奖励${advanceSetRes?.coin}金币"
            } else {
                mBinding.tv1.text = "每次完成任务，根据心得输入奖励2-3金币"
            }
        }

    }

    /**
     * Draws each attribute cell from its checked flag: highlight, text colour, tick mark and count
     * badge.
     */
    class SelectAttributeAdapter :
        BaseBindingAdapter<UserAttributeDto, ItemSelectAttributeBinding>(R.layout.item_select_attribute) {
        override fun setItem(
            binding: ItemSelectAttributeBinding,
            position: Int,
            item: UserAttributeDto
        ) {
            binding.run {
                tvAttributeName.text = item.title

                bg.background = context.resources.getDrawable(
                    if (item.checked == true) R.color.primary_yellow else R.color.secondary_tip
                )

                tvAttributeName.setTextColor(
                    context.resources.getColor(
                        if (item.checked == true) R.color.primary_black else R.color.color_888888
                    )
                )

                // The tick mark is GONE when off but the count badge is only INVISIBLE, so the
                // badge keeps its space and the cell size stays the same.
                ivSelectAttribute.visibility = if (item.checked == true) View.VISIBLE else View.GONE
                ivAttributeImg.setUrl(item.icon)
                tvCount.visibility = if (item.checked == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }


}
