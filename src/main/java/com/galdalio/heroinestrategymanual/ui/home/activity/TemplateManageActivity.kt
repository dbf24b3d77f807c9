/*
 * Shows the task templates for one period, filtered by a chosen task group, and lets the user
 * create, edit, copy, delete and reorder templates, turn a template into a task, and buy more
 * template slots. Intent extras fill periodId and endAt, then getTaskTemplateList loads templates
 * for the current taskId through TemplateManageViewModel. It refills the taskList that the lazily
 * built adapter shares, and row actions come back through the adapter's onActionClick. Property,
 * task-group and task-creation calls go through TaskViewModel. Most ViewModel calls take a success
 * callback, a failure callback and a Boolean loading callback that switches showLoading and
 * hideLoading. EventBus events refresh the slot counts or close the page.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.conf.kAiTaskUrl
import com.galdalio.heroinestrategymanual.databinding.ActivityTemplateManageBinding
import com.galdalio.heroinestrategymanual.model.event.CloseTemplatePageEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.dialog.AdvanceSetDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SelectGroupPopup
import com.galdalio.heroinestrategymanual.ui.dialog.SelectTaskTypeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SelectTimeDialog
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.TemplateManageViewModel
import com.galdalio.lib_framework.network.model.AdvanceSetRes
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.CreateTemplateTaskBody
import com.galdalio.lib_framework.network.model.GetTaskGroupBody
import com.galdalio.lib_framework.network.model.TaskGroupDto
import com.galdalio.lib_framework.network.model.TaskTemplateDto
import com.galdalio.lib_framework.network.model.TaskTemplateEntity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 模版管理
 */
class TemplateManageActivity : BaseBindingActivity<ActivityTemplateManageBinding>() {
    /**
     * Puts periodId and endAt into extras under the keys that initView reads back; endAt defaults
     * to "", so a caller that omits it passes an empty string rather than null.
     */
    companion object {
        fun startNavigate(context: Context, periodId: String?, endAt: String? = "") {
            val intent = Intent(context, TemplateManageActivity::class.java)
            intent.putExtras(bundleOf("periodId" to periodId, "endAt" to endAt))
            context.startActivity(intent)
        }
    }

    /**
     * Read from the extras in initView; periodId is later passed to the AI split web page.
     */
    var periodId: String? = null
    var endAt: String? = null

    val mVm: TemplateManageViewModel by viewModels()
    val mTaskViewModel: TaskViewModel by viewModels()
    /**
     * Holds the last response from getTaskTemplateList, replaced on each successful load.
     */
    var taskTemplateDto: TaskTemplateDto? = null
    /**
     * The same list instance is handed to the adapter, so reloads and sorting change its contents
     * in place and then notify; replacing the reference would leave the adapter showing the old
     * list.
     */
    var taskList: ArrayList<TaskTemplateEntity> = ArrayList()

    /**
     * Id of the selected task group; "0" is the "所有任务" entry that showTaskTypeDialog inserts. It
     * also decides what a row tap and the "create" action do.
     */
    var taskId: String = "0"

    /**
     * The first access also attaches the adapter to the RecyclerView. That first access happens in
     * getTaskTemplateList only when items are non-empty, so until a non-empty list arrives the
     * RecyclerView has no adapter.
     */
    val theAdapter: TaskTemplateAdapter by lazy {
        TaskTemplateAdapter(taskList, this).apply {
            mBinding.recyclerView.adapter = this

            // Opens template detail only while "all tasks" is selected; with a specific group
            // chosen, a row tap does nothing, and rows without an id are ignored.
            onclick = { item ->
                item.id?.let {
                    if (taskId == "0") {
                        TemplateDetailActivity.startNavigate(it, mContext)
                    }
                }
            }

            // Dispatches on the action string, and any action string not listed is ignored.
            // taskTemplates is a snapshot of the adapter's list taken before handling; "sort"
            // sends it as the new order.
            onActionClick = { action, position, item ->
                val taskTemplates = list.toList()
                when (action) {
                    "delete" -> TemplateManageActionListener(this@TemplateManageActivity, this)(action, position, item)
                    "create" -> {
                        // With a specific group selected, "create" makes a task straight from the
                        // template by copying its fields into a CreateTaskBody, then reloads the
                        // list on success. Failures are silently dropped.
                        if (taskId != "0") {
                            CreateTaskBody().apply {
                                this.id = item.id
                                this.title = item.title
                                this.desc = item.desc
                                this.taskCategory = item.taskCategory
                                this.type = item.type
                                this.isUseAllMaterial = item.isUseAllMaterial
                                this.materials = item.materials
                                this.advanceSetRes = item.advanceSetRes
                                this.baseAdvance = item.baseAdvance
                                this.discharge = item.discharge
                                this.variable = item.variable
                                this.periodId = item.periodId
                                this.taskDirection = item.taskDirection
                            }.let {
                                showLoading()
                                mTaskViewModel.createTask(it, {
                                    Toaster.show("任务创建成功")
                                    getTaskTemplateList()
                                }, { _, _ -> }, {
                                    if (it) {
                                        showLoading()
                                    }
                                    else {
                                        hideLoading()
                                    }
                                })
                            }
                        }
                        else {
                            // With "all tasks" selected, a dialog with no property model opens
                            // instead, showing only icon, title and description, and prefilled
                            // from the template.
                            val property = item

                            val customTaskDialog = CustomTaskTemplateDialog(null).apply {
                                activity = this@TemplateManageActivity
                                addFields = listOf(
                                    FieldTemplate.TaskIcon,
                                    FieldTemplate.Title,
                                    FieldTemplate.Description,
                                )

                                taskId = ""

                                taskCategoryBind = property.taskCategory
                                taskTypeBind = property.type
                                taskDirectionBind = property.taskDirection
                                // True only when the category string equals "传播任务" exactly.
                                is传播任务Bind = property.taskCategory == "传播任务"

                                // Adds the template and mode 2 into the dialog's existing
                                // arguments; requireArguments throws IllegalStateException if no
                                // arguments bundle was set.
                                requireArguments().putAll(bundleOf("taskTemplateEntity" to property, "type" to 2))

                                // Runs the action the dialog hands over and always reports true.
                                isDone = { item1 ->
                                    item1()
                                    true
                                }

                                // 会存在任务组和任务的分离
                                selectTaskGroup = {
                                    taskGroup {
                                        setTaskGroup(it)
                                    }
                                }

                                // 会存在任务名称的连动
                                onTaskNameAction = { taskNameAction ->
                                    taskNameAction()
                                }

                                // In this mode, submitting the dialog creates a task through
                                // createSelfTask, not a template.
                                createTask = {
                                    this@TemplateManageActivity.createSelfTask(it, this)
                                }

                                // 创建一个高级设置窗口
                                advanceSetAction = {
                                    showAdvanceSetDialog(this, advanceSetRes)
                                }
                            }

                            customTaskDialog.show(this@TemplateManageActivity)
                        }
                    }

                    "edit" -> {
                        editTask(item)
                    }

                    "copy" -> {
                        // Copy first fetches the full template detail, because materials, advance
                        // settings, variables and discharge come from the detail while title,
                        // category, name and type come from the row. item.id!! throws if the row
                        // has no id. No id is copied into the new entity, which then opens in the
                        // addTask dialog.
                        showLoading(false)
                        mVm.getTemplateDetail(item.id!!, {
                            val addTask = TaskTemplateEntity()
                            addTask.periodId = item.periodId
                            addTask.title = item.title
                            addTask.taskCategory = item.taskCategory
                            addTask.taskDirection = item.taskDirection
                            addTask.desc = item.desc
                            addTask.isUseAllMaterial = it.isUseAllMaterial
                            addTask.materials = it.materials
                            addTask.advanceSetRes = it.advanceSetRes
                            addTask.baseAdvance = it.baseAdvance
                            addTask.variable = it.variable
                            addTask.discharge = it.discharge
                            addTask.name = item.name
                            addTask.type = item.type

                            addTask(addTask)
                        }, {}, {
                            if (it) {
                                showLoading(false)
                            } else {
                                hideLoading()
                            }
                        })
                    }

                    "sort" -> {
                        // The server gets the snapshot order first. Only on success is taskList
                        // rebuilt with currentOrder set to each position (the third item gets 2)
                        // before the adapter is refreshed.
                        mVm.updatePeriodTaskOrder(taskTemplates.toTypedArray(), {
                            taskList.clear()
                            taskTemplates.forEachIndexed { index, entity ->
                                entity.currentOrder = index.toLong()
                                taskList.add(entity)
                            }
                            notifyDataSetChanged()
                        }, {

                        }, {
                            if (it) {
                                showLoading(false)
                            } else {
                                hideLoading()
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Pads the toolbar below the status bar and uses dark status-bar icons over the light header.
     */
    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true) // 状态栏深色字体
            .init()
    }

    /**
     * The extras must be read before the first list load; taskId is still "0" here, so the first
     * load covers all groups.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        intent.extras?.let {
            periodId = it.getString("periodId")
            endAt = it.getString("endAt")
        }

        fillData()
        getTaskTemplateList()
    }

    /**
     * Bound to the layout through data binding and dispatched by view id.
     */
    val call = View.OnClickListener {

        when (it.id) {
            R.id.btn_back -> { // 返回
                onBackPressed()
            }
            R.id.tv_buy_count -> { // 购买模版数
                showBuyTaskTemplateDialog()
            }
            R.id.tv_ai_task -> { // 智能模型拆分
                // The AI page URL carries platform, app version and the account token as query
                // parameters, and periodId is passed along to the web page.
                CommonWebActivity.openH5(mContext, "AI任务拆分", "$kAiTaskUrl?x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}", false, false, periodId)
            }
            R.id.tv_select_task_group -> {
                getTaskGroup()
            }
            R.id.tv_add_task_template -> { // 新增模板
                // Blocks adding once used >= total, with a null count read as 0. For example, used
                // 5 and total 5 blocks, and both null also blocks (0 >= 0). If userInfoDto itself
                // is null, the check is skipped.
                val userInfoDto = AccountManager.shared.userInfoDto
                if (userInfoDto != null && (userInfoDto.usedTaskTemplateNumber ?: 0)
                    >= (userInfoDto.totalTaskTemplateNumber ?: 0)) {
                    Toaster.show("模版添加已经达到上限")
                    showBuyTaskTemplateDialog()

                    return@OnClickListener
                }

                showLoading()
                // The property model must load before the dialog can be built, so the dialog opens
                // only in the success callback.
                mTaskViewModel.getProperties({ model ->
                    var customTaskDialog: CustomTaskTemplateDialog ?=null
                    customTaskDialog = CustomTaskTemplateDialog(model).apply {
                        activity = this@TemplateManageActivity

                        selectTaskGroup = {
                            taskGroup {
                                setTaskGroup(it)
                            }
                        }

                        onTaskNameAction = { taskNameAddAction ->
                            taskNameAddAction()
                        }

                        // A body without an id becomes a new template; one with an id updates the
                        // existing template.
                        createTask = { it ->
                            if (it.id == null) {
                                addTaskTemplate(it, customTaskDialog)
                            } else {
                                updateTaskTemplate(it, customTaskDialog)
                            }
                        }

                        advanceSetAction = {
                            showAdvanceSetDialog(this, advanceSetRes)
                        }
                    }
                    customTaskDialog.show(this)
                }, {}, {
                    if (it) {
                        showLoading()
                    }
                    else {
                        hideLoading()
                    }
                })
            }
        }
    }

    /**
     * Asks only for groups that have templates (onlyHasTemplates = 1) for the filter picker. No
     * loading callback is handled, so no spinner shows.
     */
    private fun getTaskGroup() {
        val getTaskGroupBody = GetTaskGroupBody().also {
            it.onlyHasTemplates = 1
        }

        mTaskViewModel.getTaskGroup(getTaskGroupBody, {
            showTaskTypeDialog(it.toMutableList())
        }, {

        }, {

        })
    }

    /**
     * Mutates the passed list by inserting the "所有任务" entry with id "0" at the head, which maps
     * back to the unfiltered case in getTaskTemplateList.
     */
    private fun showTaskTypeDialog(list: MutableList<TaskGroupDto>) {
        list.add(0, TaskGroupDto().apply {
            title = "所有任务"
            id = "0"
        })

        val dialog = SelectTaskTypeDialog().apply {
            arguments = bundleOf(
                "data" to list,
            )

            // A group with a null id is ignored; otherwise the filter id and label are updated and
            // the list reloads for that group.
            onItemClick = { group ->
                group.id?.let {
                    this@TemplateManageActivity.taskId = it
                    this@TemplateManageActivity.mBinding.tvSelectTaskGroup.text = group.title
                    getTaskTemplateList()
                }
            }
        }

        dialog.show(this)
    }

    /**
     * On success the dialog closes and the detail page for the returned template opens; it!!
     * throws if the response is null. This list is not reloaded here.
     */
    fun addTaskTemplate(it: CreateTemplateTaskBody, customTaskDialog: CustomTaskTemplateDialog?) {
        showLoading()
        mVm.addTaskTemplate(it, {
            Toaster.show("任务模板创建成功")
            customTaskDialog?.dismiss()

            // 跳转到最新加的模板
            TemplateDetailActivity.startNavigate(it!!, mContext)
        }, {

        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * Opens the dialog prefilled in mode 1 with type, title, description, group, property,
     * direction and task type locked, so mostly settings such as materials and advance options
     * stay editable.
     */
    fun editTask(it: TaskTemplateEntity) {
        showLoading()
        mTaskViewModel.getProperties({ model ->
            CustomTaskTemplateDialog (model).apply {
                activity = this@TemplateManageActivity
                disabledFields = listOf(
                    FieldTemplate.Type,
                    FieldTemplate.Title,
                    FieldTemplate.Description,
                    FieldTemplate.TaskGroup,
                    FieldTemplate.Property,
                    FieldTemplate.Direction,
                    FieldTemplate.TaskType
                )

                requireArguments().putAll(bundleOf("taskTemplateEntity" to it, "type" to 1))

                selectTaskGroup = {
                    taskGroup {
                        setTaskGroup(it)
                    }
                }

                onTaskNameAction = { taskNameAddAction ->

                }

                createTask = { it ->
                    if (it.id == null) {
                        addTaskTemplate(it, this)
                    } else {
                        updateTaskTemplate(it, this)
                    }
                }

                advanceSetAction = {
                    showAdvanceSetDialog(this, advanceSetRes)
                }
            }.show(this)
        }, {}, {
            if (it) {
                showLoading()
            }
            else {
                hideLoading()
            }
        })
    }

    /**
     * Same prefilled mode-1 dialog as editTask but with no fields locked; used by "copy" to show
     * the duplicated template.
     */
    fun addTask(it: TaskTemplateEntity) {
        showLoading()
        mTaskViewModel.getProperties({ model ->
            CustomTaskTemplateDialog (model).apply {
                activity = this@TemplateManageActivity
                requireArguments().putAll(bundleOf("taskTemplateEntity" to it, "type" to 1))

                selectTaskGroup = {
                    taskGroup {
                        setTaskGroup(it)
                    }
                }

                onTaskNameAction = { taskNameAddAction ->

                }

                createTask = { it ->
                    if (it.id == null) {
                        addTaskTemplate(it, this)
                    } else {
                        updateTaskTemplate(it, this)
                    }
                }

                advanceSetAction = {
                    showAdvanceSetDialog(this, advanceSetRes)
                }
            }.show(this)
        }, {}, {
            if (it) {
                showLoading()
            }
            else {
                hideLoading()
            }
        })
    }

    /**
     * asBody turns the dialog's template body into a task body. The spinner appears only through
     * the loading callback, since no showLoading runs first.
     */
    fun createSelfTask(it: CreateTemplateTaskBody, customTaskDialog: CustomTaskTemplateDialog) {
        CreateTaskBody().asBody(it).let {
            mTaskViewModel.createTask(it, {
                Toaster.show("任务创建成功")
                customTaskDialog.dismiss()

                getTaskTemplateList()
            }, { _, _ -> }, {
                if (it) {
                    showLoading()
                }
                else {
                    hideLoading()
                }
            })
        }
    }

    /**
     * Unlike getTaskGroup, this asks for all groups (onlyHasTemplates = 0), shows them in a popup,
     * and hands the picked group to onSuccess.
     */
    fun taskGroup(onSuccess: (taskGroupId: TaskGroupDto) -> Unit) {
        GetTaskGroupBody().apply {
            this.onlyHasTemplates = 0
        }.let {
            showLoading()
            mTaskViewModel.getTaskGroup(it, {
                SelectGroupPopup().apply {
                    activity = this@TemplateManageActivity
                    arguments = bundleOf(
                        "data" to it
                    )

                    onItemClick = { taskGroup ->
                        onSuccess(taskGroup)
                    }
                }.show(this)
            }, {

            }, {
                if (it) {
                    showLoading()
                }
                else {
                    hideLoading()
                }
            })
        }
    }

    /**
     * Loads templates for the current taskId. If items are empty, the empty view shows. If the
     * response or its items are null, the check is false, so the RecyclerView shows while taskList
     * keeps its previous contents.
     */
    fun getTaskTemplateList() {
        showLoading()
        mVm.getTaskTemplateList(taskId, {
            taskTemplateDto = it
            if (it?.items?.isEmpty() == true) {
                mBinding.tvRecordEmpty.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            } else {
                mBinding.tvRecordEmpty.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE

                it?.items?.let {
                    taskList.clear()
                    taskList.addAll(it.toMutableList())
                    theAdapter.notifyDataSetChanged()
                }
            }
        }, {}, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * Shows total and used slot counts from the cached account; nothing changes when no user info
     * is cached.
     */
    private fun fillData() {
        val userInfoDto = AccountManager.shared.userInfoDto
        userInfoDto?.let {
            mBinding.tvAllCount.text = "总模版位 ${it.totalTaskTemplateNumber}"
            mBinding.tvCurrentCount.text = "当前模版 ${it.usedTaskTemplateNumber}"
        }
    }

    /**
     * Slot count and price for one purchase come from the cached extendTaskTemplateSetting; the
     * description shows the current total.
     */
    private fun showBuyTaskTemplateDialog() {
        BuyMaterialSizeDialog().apply {
            activity = this@TemplateManageActivity
            var userInfoDto = AccountManager.shared.userInfoDto

            arguments = bundleOf(
                "title" to "扩容模版数",
                "confirmText" to "确定",
                "desc" to "当前可自定义${userInfoDto?.totalTaskTemplateNumber}个任务",
                "count" to AccountManager.shared.qrRes?.extendTaskTemplateSetting?.number,
                "consumeScore" to AccountManager.shared.qrRes?.extendTaskTemplateSetting?.price,
                "icon" to R.mipmap.icon_buy_task_template,
            )
            btnConfirm = {
                this@TemplateManageActivity.buyTaskTemplate(this)
            }

            show(this@TemplateManageActivity)
        }
    }

    /**
     * After a successful purchase, a RefreshUserInfoEvent is posted; the counts here update only
     * when RefreshUserInfoFinishEvent later triggers fillData.
     */
    fun buyTaskTemplate(dialog: BuyMaterialSizeDialog) {
        showLoading()
        mVm.extendTaskTemplate({
            Toaster.show("模版扩容成功")
            dialog.dismiss()
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }, {}, {
            if (it) {
                showLoading()
            }
            else {
                hideLoading()
            }
        })
    }

    /**
     * Delivered on the main thread because fillData writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) { // 用户信息刷新完成
        fillData()
    }

    /**
     * Lets another page close this one by posting CloseTemplatePageEvent; finish also runs on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseTemplatePageEvent) { // 关闭Activity
        finish()
    }

    /**
     * On success the dialog closes and the list reloads so the edited row shows its new values;
     * the spinner appears only through the loading callback.
     */
    fun updateTaskTemplate(it: CreateTemplateTaskBody, dialog: CustomTaskTemplateDialog?) {
        mVm.updateTaskTemplate(it, {
            Toaster.show("模版编辑成功")
            dialog?.dismiss()

            getTaskTemplateList()
        }, {

        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * Opens advance settings seeded with the template dialog's current values; confirming writes
     * the result back into that dialog's advanceSetRes, so reopening starts from the last
     * confirmed settings.
     */
    fun showAdvanceSetDialog(customTaskDialog: CustomTaskTemplateDialog, advanceSetRes: AdvanceSetRes?) {
        AdvanceSetDialog().apply {
            activity = this@TemplateManageActivity
            arguments = bundleOf("advanceSetRes" to advanceSetRes)

            // Each picked time is added to this advance-settings dialog, not to the template
            // dialog.
            addTimeAction = {
                val advanceSetDialog = this
                SelectTimeDialog().apply {
                    onConfirm = { time ->
                        advanceSetDialog.addTime(time)
                    }
                }.show(this@TemplateManageActivity)
            }

            onConfirmAction = {
                customTaskDialog.advanceSetRes = it
            }
        }.show(this)
    }

}
