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
    companion object {
        fun startNavigate(context: Context, periodId: String?, endAt: String? = "") {
            val intent = Intent(context, TemplateManageActivity::class.java)
            intent.putExtras(bundleOf("periodId" to periodId, "endAt" to endAt))
            context.startActivity(intent)
        }
    }

    var periodId: String? = null
    var endAt: String? = null

    val mVm: TemplateManageViewModel by viewModels()
    val mTaskViewModel: TaskViewModel by viewModels()
    var taskTemplateDto: TaskTemplateDto? = null
    var taskList: ArrayList<TaskTemplateEntity> = ArrayList()

    var taskId: String = "0"

    val theAdapter: TaskTemplateAdapter by lazy {
        TaskTemplateAdapter(taskList, this).apply {
            mBinding.recyclerView.adapter = this

            onclick = AdapterTaskClickAction(this@TemplateManageActivity)

            onActionClick = TemplateManageActionListener(this@TemplateManageActivity, this)
        }
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true) // 状态栏深色字体
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The click listener is bound before the extras are read. It only reads periodId when
        // clicked, so this order is harmless.
        mBinding.call = call

        intent.extras?.let {
            periodId = it.getString("periodId")
            endAt = it.getString("endAt")
        }

        fillData()
        getTaskTemplateList()
    }

    val call = View.OnClickListener {

        when (it.id) {
            R.id.btn_back -> { // 返回
                onBackPressed()
            }
            R.id.tv_buy_count -> { // 购买模版数
                showBuyTaskTemplateDialog()
            }
            R.id.tv_ai_task -> { // 智能模型拆分
                // The version and the account token are passed as query parameters of the web page
                // URL.
                CommonWebActivity.openH5(mContext, "AI任务拆分", "$kAiTaskUrl?x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}", false, false, periodId)
            }
            R.id.tv_select_task_group -> {
                getTaskGroup()
            }
            R.id.tv_add_task_template -> { // 新增模板
                val userInfoDto = AccountManager.shared.userInfoDto
                // A null user info skips the quota check entirely. Missing counts default to 0, so
                // a user with 0 of 0 slots is blocked and shown the purchase dialog.
                if (userInfoDto != null && (userInfoDto.usedTaskTemplateNumber ?: 0)
                    >= (userInfoDto.totalTaskTemplateNumber ?: 0)) {
                    Toaster.show("模版添加已经达到上限")
                    showBuyTaskTemplateDialog()

                    return@OnClickListener
                }

                showLoading()
                mTaskViewModel.getProperties(CallShowDialog(this@TemplateManageActivity), {}, {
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

    private fun getTaskGroup() {
        val getTaskGroupBody = GetTaskGroupBody().also {
            // 1 limits the groups to those that have templates, for filtering the list.
            // taskGroup() passes 0 to list every group when assigning one.
            it.onlyHasTemplates = 1
        }

        mTaskViewModel.getTaskGroup(getTaskGroupBody, {
            showTaskTypeDialog(it.toMutableList())
        }, {

        }, {

        })
    }

    /**
     * This mutates the caller's list. A synthetic "所有任务" entry with id "0" is prepended, and "0"
     * is the value the rest of the activity treats as no group filter.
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

            onItemClick = { group ->
                group.id?.let {
                    // An entry whose id is null is ignored, so the current filter and label stay
                    // unchanged.
                    this@TemplateManageActivity.taskId = it
                    this@TemplateManageActivity.mBinding.tvSelectTaskGroup.text = group.title
                    getTaskTemplateList()
                }
            }
        }

        dialog.show(this)
    }

    fun addTaskTemplate(it: CreateTemplateTaskBody, customTaskDialog: CustomTaskTemplateDialog?) {
        showLoading()
        mVm.addTaskTemplate(it, {
            Toaster.show("任务模板创建成功")
            customTaskDialog?.dismiss()
            EventBus.getDefault().post(RefreshUserInfoEvent())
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

    fun editTask(it: TaskTemplateEntity) {
        showLoading()
        mTaskViewModel.getProperties(EditTaskDataLoadedAction(it, this), {}, CallLoading(this))
    }

    fun addTask(it: TaskTemplateEntity) {
        showLoading()
        mTaskViewModel.getProperties(AddTaskDialogLauncher(it, this), {}, CallLoading(this))
    }

    fun createSelfTask(it: CreateTemplateTaskBody, customTaskDialog: CustomTaskTemplateDialog) {
        // The dialog's template body is converted into a task-creation body.
        CreateTaskBody().asBody(it).let {
            mTaskViewModel.createTask(it, {
                Toaster.show("任务创建成功")
                // The dialog closes only on success. A failed request leaves it open for retry.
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
     * This lists every task group and lets the user pick one. The pick goes to onSuccess, and
     * nothing happens if the popup is dismissed.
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

    fun getTaskTemplateList() {
        showLoading()
        // taskId "0" asks for templates from all groups. Other values filter by that group.
        mVm.getTaskTemplateList(taskId, {
            taskTemplateDto = it
            // A null response or null items counts as non-empty and leaves the old list and
            // visibility as they were. Only an empty list shows the empty view.
            if (it?.items?.isEmpty() == true) {
                mBinding.tvRecordEmpty.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            } else {
                mBinding.tvRecordEmpty.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE

                it?.items?.let {
                    taskList.clear()
                    // The adapter holds this same list instance, so it is cleared and refilled in
                    // place instead of replaced.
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

    private fun fillData() {
        val userInfoDto = AccountManager.shared.userInfoDto
        userInfoDto?.let {
            // These counts refresh only here and on RefreshUserInfoFinishEvent. A purchase updates
            // them once the user info has been reloaded.
            mBinding.tvAllCount.text = "总模版位 ${it.totalTaskTemplateNumber}"
            mBinding.tvCurrentCount.text = "当前模版 ${it.usedTaskTemplateNumber}"
        }
    }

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

    fun buyTaskTemplate(dialog: BuyMaterialSizeDialog) {
        showLoading()
        mVm.extendTaskTemplate({
            Toaster.show("模版扩容成功")
            dialog.dismiss()
            // The quota labels are not updated directly. Another component reloads the user info
            // and replies with RefreshUserInfoFinishEvent, which calls fillData().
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) { // 用户信息刷新完成
        fillData()
    }

    /**
     * This lets other screens close this page, for example after finishing a template flow
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseTemplatePageEvent) { // 关闭Activity
        finish()
    }

    fun updateTaskTemplate(it: CreateTemplateTaskBody, dialog: CustomTaskTemplateDialog?) {
        // The list reloads after the update so the edited title and settings are shown.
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

    fun showAdvanceSetDialog(customTaskDialog: CustomTaskTemplateDialog, advanceSetRes: AdvanceSetRes?) {
        AdvanceSetDialog().apply {
            activity = this@TemplateManageActivity
            arguments = bundleOf("advanceSetRes" to advanceSetRes)

            addTimeAction = {
                val advanceSetDialog = this
                SelectTimeDialog().apply {
                    onConfirm = ShowAdvanceSetDialogTimeAction(advanceSetDialog)
                }.show(this@TemplateManageActivity)
            }

            onConfirmAction = ShowAdvanceSetDialogResultAction(customTaskDialog)
        }.show(this)
    }

}
