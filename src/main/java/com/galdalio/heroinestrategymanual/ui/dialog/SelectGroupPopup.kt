/*
 * Shows a bottom-anchored dialog that lists task groups and lets the user pick one, create a new
 * one, or swipe a row to edit or delete it. The caller passes the list under "data" in the
 * arguments and sets the pick and action callbacks. Row taps go to onItemClick and close the
 * dialog. Swipe-menu taps go through handleAction to a name-entry dialog or a delete confirmation,
 * then to SelectGroupViewModel. On success, the adapter list is updated in place and onActionClick
 * receives "create_success", "update_success" or "delete_success" with the group.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumerExclusiveGroup
import com.billy.android.swipe.consumer.SlidingConsumer
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogSelectGroupTaskBinding
import com.galdalio.heroinestrategymanual.databinding.ItemSelectGroupBinding
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.SelectGroupViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.TaskGroupDto
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.ext.divider
import com.garvirix.monitor.glide.setUrl

class SelectGroupPopup : BaseBindingDialog<DialogSelectGroupTaskBinding>() {
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Host used to show the name-entry dialog; while this is null, create and edit never open that
     * dialog.
     */
    var activity:AppCompatActivity?=null

    /**
     * type 0 opens an empty dialog for creating a group and later calls createNewTaskGroup; type 1
     * also passes currentEditingItem under "data" and later calls updateTaskGroup. Callers must
     * set currentEditingItem before they call with type 1.
     */
    private fun showGroupTaskDialog(title: String, type: Int) {
        val dialog = GroupTaskDialog().apply {
            arguments = bundleOf(
                "title" to title,
            ).apply {
                if (type == 1) {
                    currentEditingItem?.let {
                        putSerializable("data", it)
                    }
                }
            }
        }
        dialog.onSubmit = { groupName ->
            if (type == 0) {
                createNewTaskGroup(groupName)
            } else {
                updateTaskGroup(groupName)
            }
        }
        activity?.let { dialog.show(it) }
    }
    private val viewModel: SelectGroupViewModel by lazy {
        SelectGroupViewModel()
    }
    /**
     * Holds the row being edited between opening the name dialog and the update reply; it is
     * cleared after both success and failure.
     */
    private var currentEditingItem: TaskGroupDto? = null
    
    /**
     * If the server returns no group, nothing is added to the list and onActionClick is not
     * called.
     */
    private fun createNewTaskGroup(groupName: String) {
        viewModel.addTaskGroup(
            title = groupName,
            onSuccess = { taskGroup ->
                Toaster.show("任务组添加成功")
                // 将新创建的任务组添加到列表中
                taskGroup?.let {
                    theAdapter.addItem(it)
                    onActionClick?.invoke("create_success", it)
                }
            },
            onFail = {
                Toaster.show(it ?: "添加任务组失败")
            },
            showLoading = {
                // 如果需要显示loading状态，可以在这里处理
            }
        )
    }
    
    /**
     * Does nothing when currentEditingItem is null. A null id is sent as an empty string.
     */
    private fun updateTaskGroup(groupName: String) {
        currentEditingItem?.let { item ->
            viewModel.updateTaskGroup(
                id = item.id?:"",
                title = groupName,
                onSuccess = { updatedGroup ->
                    Toaster.show("任务组更新成功")
                    // 更新列表中的项目
                    updatedGroup?.let {
                        // Copies the fields onto the same object the adapter holds, so the list
                        // already shows the new values and updateItem only has to redraw the row.
                        item.id = it.id
                        item.title = it.title
                        item.icon = it.icon
                    } ?: run {
                        item.title = groupName
                    }
                    theAdapter.updateItem(item)
                    currentEditingItem = null
                    onActionClick?.invoke("update_success", item)
                },
                onFail = {
                    Toaster.show(it ?: "更新任务组失败")
                    currentEditingItem = null
                },
                showLoading = {
                    // 如果需要显示loading状态，可以在这里处理
                }
            )
        }
    }
    
    /**
     * The cast requires mContext to be an AppCompatActivity. The row is deleted only after the
     * user confirms.
     */
    private fun showDeleteConfirmDialog(item: TaskGroupDto) {
        val dialog = CommonDialog().apply {
            arguments = bundleOf("id" to item.id, "title" to "确定删除${item.title}吗?", "type" to "delete")
        }
        dialog.btnConfirm = {
            // 用户确认删除，调用API删除任务组
            deleteTaskGroup(item)
            dialog.dismiss()
        }
        dialog.show(mContext as AppCompatActivity)
    }
    
    /**
     * The row is removed from the list only after the server reports success, so a failed call
     * leaves the list unchanged.
     */
    private fun deleteTaskGroup(item: TaskGroupDto) {
        viewModel.deleteTaskGroup(
            id = item.id ?: "",
            onSuccess = { deleteResult ->
                // 删除成功，从适配器中移除项目
                Toaster.show(deleteResult ?: "任务组删除成功")
                theAdapter.removeItem(item) // 使用theAdapter
                // 通知外部删除操作，传递完整的TaskGroupDto
                onActionClick?.invoke("delete_success", item)
            },
            onFail = { errorMessage ->
                Toaster.show(errorMessage ?: "删除任务组失败")
            },
            showLoading = {
                // 如果需要显示loading状态，可以在这里处理
            }
        )
    }

    /**
     * Set as mBinding.call in initView, so the layout's close and create-new views send their
     * clicks here.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()
            R.id.tv_create_new_group -> {
                // 新建任务分组
                currentEditingItem = null
                showGroupTaskDialog("新建任务分组", 0)
            }
        }
    }

    lateinit var theAdapter: SelectGroupAdapter
    /**
     * Must be set through setOnItemClickListener before any row is tapped; otherwise reading this
     * lateinit throws.
     */
    lateinit var onItemClick: (TaskGroupDto) -> Unit
    var onActionClick:((String, TaskGroupDto?) -> Unit)?= null
    /**
     * Starts as a no-op and is replaced in initView; the adapter listener reads the field each
     * time it fires, so it runs the replaced lambda.
     */
    private var handleAction: (String, TaskGroupDto?) -> Unit = { _, _ -> }
    
    fun setOnItemClickListener(onclick:(TaskGroupDto)->Unit){
        this.onItemClick = onclick
    }
    
    fun setOnActionClickListener(onAction:(String, TaskGroupDto?)->Unit){
        this.onActionClick = onAction
    }


    /**
     * Needs the binding and theAdapter, so it works only after initView. The list is fixed at
     * 300dp tall and scrolls when there are more rows. The input is copied, so later changes to
     * the caller's list are not seen.
     */
    fun setData(list: List<TaskGroupDto>){
       var param = mBinding.rvGroupTask.layoutParams
        param.width = ViewGroup.LayoutParams.MATCH_PARENT
        param.height = DensityUtil.dip2px(mContext, 300f)
        mBinding.rvGroupTask.layoutParams = param
        theAdapter.setNewInstance(list.toMutableList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        
        // 直接创建适配器实例
        theAdapter = SelectGroupAdapter(mContext)
        mBinding.rvGroupTask.adapter = theAdapter
        // A pick both reports the group and closes the dialog.
        theAdapter.setOnItemClickListener {
            onItemClick.invoke(it)
            dismiss()
        }
        
        // 适配器的操作回调转交给组件内部的 handleAction；onActionClick 留给调用方，收到各操作的结果
        theAdapter.setOnActionClickListener { action, item ->
            handleAction(action, item)
        }
        
        // 组件内部直接处理操作，不需要外部回调
        handleAction = { action, item ->
            when (action) {
                "edit" -> {
                    // 处理编辑操作
                    item?.let {
                        currentEditingItem = it
                        showGroupTaskDialog("编辑任务分组", 1)
                    }
                }
                "delete" -> {
                    // 处理删除操作
                    item?.let {
                        showDeleteConfirmDialog(it)
                    }
                }
            }
        }
        
        mBinding.rvGroupTask.divider(Color.parseColor("#DEDEDE"), 1, false)
        // When arguments are present they must hold a serializable list under "data"; a missing
        // key makes the non-null cast throw.
        arguments?.let {
            val list =
                it.getSerializable("data") as List<TaskGroupDto>
            setData(list)
        }
    }

    /**
     * Holds its own copy of the groups and wraps each row in a swipe wrapper with a right-hand
     * edit/delete drawer.
     */
    class SelectGroupAdapter(private val context: Context) :
        RecyclerView.Adapter<SelectGroupAdapter.SelectGroupViewHolder>() {

        private val data = mutableListOf<TaskGroupDto>()
        private var onItemClick: ((TaskGroupDto) -> Unit)? = null
        private var onActionClick: ((String, TaskGroupDto) -> Unit)? = null
        
        /**
         * Every row's swipe consumer joins this one group, so opening one row's drawer closes any
         * other open drawer.
         */
        private var exclusiveGroup = SwipeConsumerExclusiveGroup()

        fun setNewInstance(list: List<TaskGroupDto>){
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        fun setOnItemClickListener(listener: (TaskGroupDto) -> Unit) {
            this.onItemClick = listener
        }
        
        fun setOnActionClickListener(listener: (String, TaskGroupDto) -> Unit) {
            this.onActionClick = listener
        }

        /**
         * The SmartSwipeWrapper, not binding.root, becomes the itemView, so the drawer scrolls and
         * recycles with its row. The drawer's icons are looked up once here and kept in the
         * holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectGroupViewHolder {
            val binding = ItemSelectGroupBinding.inflate(
                LayoutInflater.from(context), 
                parent, 
                false
            )
            
            // 创建右侧滑动菜单视图
            val rightDrawerView = LayoutInflater.from(context)
                .inflate(R.layout.item_select_group_left_swipe, parent, false)
            
            val ivTaskEdit = rightDrawerView.findViewById<ImageView>(R.id.iv_task_edit)
            val ivTaskDelete = rightDrawerView.findViewById<ImageView>(R.id.iv_task_delete)
            
            // 设置侧滑功能
            val swipeWrapper = SmartSwipe.wrap(binding.root)
                .addConsumer(SlidingConsumer())
                .setRightDrawerView(rightDrawerView)
                .setScrimColor(0x2f000000)
                .addToExclusiveGroup(exclusiveGroup)
                .wrapper
            
            // SmartSwipeWrapper 包裹了条目布局，作为 ViewHolder 的 itemView
            return SelectGroupViewHolder(swipeWrapper, binding, ivTaskEdit, ivTaskDelete)
        }

        override fun onBindViewHolder(holder: SelectGroupViewHolder, position: Int) {
            val item = data[position]
            holder.binding.tvGroupName.text = item.title
            // Only an empty icon string shows the built-in placeholder; a null icon goes to
            // setUrl.
            if (item.icon?.isEmpty() == true) {
                holder.binding.ivGroupImg.setImageResource(R.mipmap.bg_test_group_img)
            } else {
                holder.binding.ivGroupImg.setUrl(item.icon)
            }

            // Listeners are set again on every bind so they point to the item now shown at this
            // position, not to one from an earlier bind.
            holder.binding.clContainer.setOnClickListener {
                onItemClick?.invoke(item)
            }
            
            // 编辑按钮点击事件
            holder.ivTaskEdit?.setOnClickListener {
                onActionClick?.invoke("edit", item)
            }
            
            // 删除按钮点击事件
            holder.ivTaskDelete?.setOnClickListener {
                onActionClick?.invoke("delete", item)
            }
        }

        override fun getItemCount(): Int = data.size

        fun getItem(position: Int): TaskGroupDto = data[position]
        
        // 删除任务组项目
        fun removeItem(item: TaskGroupDto) {
            val index = data.indexOf(item)
            if (index != -1) {
                data.removeAt(index)
                notifyItemRemoved(index)
            }
        }
        
        // 添加任务组项目
        fun addItem(item: TaskGroupDto) {
            // Appends at the end. For example, with 3 rows the new item is at index 3, which is
            // data.size - 1 after the add.
            data.add(item)
            notifyItemInserted(data.size - 1)
        }
        
        // 更新任务组项目
        fun updateItem(item: TaskGroupDto) {
            val index = data.indexOf(item)
            if (index != -1) {
                notifyItemChanged(index)
            }
        }

        /**
         * The edit and delete views are nullable because they come from findViewById on the drawer
         * layout.
         */
        class SelectGroupViewHolder(
            wrapper: SmartSwipeWrapper, 
            val binding: ItemSelectGroupBinding,
            val ivTaskEdit: ImageView?,
            val ivTaskDelete: ImageView?
        ) : RecyclerView.ViewHolder(wrapper)
    }
}
