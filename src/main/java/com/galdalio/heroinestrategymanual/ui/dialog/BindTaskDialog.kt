/*
 * Lets the user choose one of their checked level-one tasks to bind to the plot given by
 * userPlotId, change an existing binding, or remove it. initView reads the arguments, picks the
 * first-bind or edit layout, and then loads tasks through TaskViewModel into BindTaskAdapter,
 * adding a row for the currently bound task and a cancel-binding row. Tapping a row keeps a single
 * isSelect flag. The bind and confirm buttons call bindTask, which either opens the unbind
 * confirmation or sends the bind request through BindTaskViewModel. Results go to the callbacks
 * onBindTaskSuccess and onUnBindTaskSuccess, and a first binding also shows a result dialog that
 * may open RoleEpisodeDialog.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogBindTaskBinding
import com.galdalio.heroinestrategymanual.databinding.ItemBindTaskBinding
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.BindTaskViewModel
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.GetTaskGroupBody
import com.galdalio.lib_framework.network.model.PlotBindTaskBody
import com.galdalio.lib_framework.network.model.PlotUnbindTaskBody
import com.galdalio.lib_framework.network.model.TaskGroupDto
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity

class BindTaskDialog : BaseBindingDialog<DialogBindTaskBinding>() {

    /**
     * Holds the currently bound task id read from the arguments. An empty value or "0" means
     * nothing is bound yet, and the same test picks both the layout in initView and the success
     * path in bindTask.
     */
    var taskId: String? = null
    var userPlotId: String? = null
    var bindTaskName: String? = null
    var openPage: String? = null
    /**
     * Runs after a successful bind. For a first binding it runs before the result dialog opens,
     * and for an edit it runs right after this dialog is dismissed.
     */
    var onBindTaskSuccess: (() -> Unit)? = null
    var onUnBindTaskSuccess: (() -> Unit)? = null
    
    val mVm: BindTaskViewModel by viewModels()
    val taskViewModel: TaskViewModel by viewModels()

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Bound into the layout through mBinding.call. Close and cancel only dismiss, while bind and
     * confirm both run bindTask, so the first-bind and edit layouts share one submit path.
     */
    val call: View.OnClickListener =
        View.OnClickListener {
            when (it.id) {
                R.id.btn_close -> dismiss()
                R.id.btn_bind -> bindTask() //绑定任务
                R.id.btn_cancel -> dismiss()
                R.id.btn_confirm -> bindTask() //绑定任务
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.let {
            taskId = it.getString("taskId")
            val roleName = it.getString("roleName")
            userPlotId = it.getString("userPlotId")
            openPage = it.getString("openPage")
            bindTaskName = it.getString("bindTaskName")
            // A non-empty id other than "0" means a task is already bound, so the cancel and
            // confirm pair replaces the single bind button.
            if (taskId?.isEmpty() != true && taskId != "0") {
                mBinding.tvSubTitle.text =
                    "选择任务进行修改"
                mBinding.btnBind.visibility = View.GONE
                mBinding.btnCancel.visibility = View.VISIBLE
                mBinding.btnConfirm.visibility = View.VISIBLE
            } else {
                mBinding.tvSubTitle.text = "每次完成任务所获的的星星数\n将转化为你在【$roleName】剧情中的主角光环。"
                mBinding.btnBind.visibility = View.VISIBLE
                mBinding.btnCancel.visibility = View.GONE
                mBinding.btnConfirm.visibility = View.GONE
            }
        }
        // The success lambda builds the row list and sizes the list view, and the failure lambda
        // shows the message as a toast.
        taskViewModel.getUserCheckedLevelOneTasks(GetTaskGroupBody().apply {
            onlyHasTemplates = 0
            plot = 1
        }, {
            //少于5项时高度自适应，否则固定高度
            val layoutParams = mBinding.recyclerView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Only the fetched tasks are counted, before the bound-task and cancel rows are added,
            // so 4 fetched tasks still wrap even though 6 rows are shown.
            if(it.size<5){
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }else{
                layoutParams.height = DensityUtil.dip2px(mContext, 278F)
            }
            val list = it.toMutableList()
            if(!TextUtils.isEmpty(bindTaskName)){
                // Puts the bound task first and gives it taskId as its id, so the adapter draws it
                // in the bound style.
                list.add(0, TaskGroupDto().apply {
                    title = bindTaskName
                    id = taskId
                })
            }
            if(!TextUtils.isEmpty(taskId)&&taskId!="0"){
                // This extra row uses CANCEL_BINDING_ID so that bindTask can tell it apart from
                // real tasks.
                list.add(TaskGroupDto().apply {
                    title = "取消绑定"
                    id = CANCEL_BINDING_ID
                })
            }
            // This is the first access to theAdapter, and it attaches the adapter to the
            // RecyclerView. taskId is set before setNewInstance so that the first draw already
            // marks the bound row.
            theAdapter.taskId = taskId
            theAdapter.setNewInstance(list)
            mBinding.recyclerView.layoutParams = layoutParams
        }, {
            Toaster.show(it)
        },{

        })
    }

    /**
     * A row tap sets isSelect on that row and clears it on every other row, then redraws all rows,
     * so at most one row is ever selected.
     */
    private val theAdapter: BindTaskAdapter by lazy {
        val adapter = BindTaskAdapter()
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, taskGroupDto ->
                taskGroupDto.isSelect = index == position
            }
            adapter.notifyDataSetChanged()
        }
        return@lazy adapter
    }

    /**
     * 绑定任务
     */
    private fun bindTask() {
        // Because selection is single, at most one row matches here. If no row is selected,
        // pressing bind or confirm does nothing.
        theAdapter.data.forEach {
            if (it.isSelect == true) {
                if(it.id == CANCEL_BINDING_ID){
                    //取消绑定
                    showCommonDialog()
                }else{
                    mVm.bindTask(PlotBindTaskBody().apply {
                        taskId = it.id
                        userPlotId = this@BindTaskDialog.userPlotId
                    }, {
                        Toaster.show("绑定成功")
                        // On a first binding the dialog stays open until the result dialog's
                        // button closes it. On an edit it closes at once.
                        if(taskId?.isEmpty() == true || taskId=="0"){
                            onBindTaskSuccess?.invoke()
                            showResultDialog()
                        }else{
                            dismiss()
                            onBindTaskSuccess?.invoke()
                        }
                    }, {
                        Toaster.show(it)
                    },{

                    })
                }
            }
        }
    }

    class BindTaskAdapter : BaseBindingAdapter<TaskGroupDto, ItemBindTaskBinding>(
        R.layout.item_bind_task
    ) {
        var taskId: String? = null
        override fun setItem(binding: ItemBindTaskBinding, position: Int, item: TaskGroupDto) {
            // The row whose id equals the bound taskId always gets the bound background and
            // suffix, whatever its isSelect value, so tapping it shows no selection highlight.
            if(taskId == item.id){
                binding.clContainer.background = context.getDrawable(R.mipmap.bg_plot_task_bind_bg)
                binding.tvTaskName.text = "${item.title}(绑定中)"
            }else{
                if (item.isSelect == true) {
                    binding.clContainer.background =
                        context.getDrawable(R.mipmap.bg_plot_task_select_bg)
                    binding.tvTaskName.text = item.title
                } else {
                    binding.clContainer.background =
                        context.getDrawable(R.mipmap.bg_custom_task_name_bg)
                    binding.tvTaskName.text = item.title
                }
            }
        }
    }

    private fun showResultDialog() {
        AudioPlayerUtil.playRaw(mContext, R.raw.finish_task_2)
        // Confirming closes both this hint and the bind dialog, and RoleEpisodeDialog opens for
        // the same userPlotId only when openPage equals ROLEEPISODEDIALOG. The host activity must
        // be a BaseBindingActivity, or the cast throws.
        HintDialog().apply {
            arguments = bundleOf(
                "title" to "绑定成功",
                "btnContent" to "好的",
                "gravity" to Gravity.LEFT,
                "content" to "当你的主角光环越强，剧情将越朝着有利于你的方向发展\n\n" +
                        "加强方式：\n" +
                        "1. 高星级完成绑定主线任务\n" +
                        "2. 在对话中不断展示出自身主角认知和能力\n" +
                        ""
            )
            btnConfirm = {
                dismiss()
                this@BindTaskDialog.dismiss()
                if(openPage==ROLEEPISODEDIALOG){
                    showRoleEpisodeDialog()
                }
            }
        }.show(activity as BaseBindingActivity<*>)
    }

    /**
     * Opens the episode dialog for the same plot once the bind dialog has been closed.
     */
    private fun showRoleEpisodeDialog() {
        RoleEpisodeDialog().apply {
            arguments = bundleOf(
                "userPlotId" to this@BindTaskDialog.userPlotId
            )
        }.show(activity as BaseBindingActivity<*>)
    }
    
    //取消绑定弹窗
    private fun showCommonDialog() {
        CommonDialog().apply {
            arguments = bundleOf("id" to "", "title" to "取消绑定", "content" to "该角色将解绑所有任务?", "type" to "delete")
            // Sends the unbind request with an empty first value and userPlotId. On success it
            // notifies the caller and closes both dialogs. On failure it only shows a toast, and
            // both dialogs stay open.
            btnConfirm = {
                mVm.unbindTask(PlotUnbindTaskBody("",userPlotId),{
                    onUnBindTaskSuccess?.invoke()
                    this@apply.dismiss()
                    this@BindTaskDialog.dismiss()
                },{
                    Toaster.show(it)
                },{
                    
                })
            }
        }.show(activity as BaseBindingActivity<*>)
    }
    
    /**
     * These are the values callers pass as openPage. Only ROLEEPISODEDIALOG is compared in this
     * class.
     */
    companion object {
        public val PLOTROLELISTACTIVITY = "plotRoleListActivity"
        public val ROLEEPISODEDIALOG = "roleEpisodeDialog"
        public val ROLECHATACTIVITY = "RoleChatActivity"
        public const val CANCEL_BINDING_ID = "cancel_binding"
    }
}
