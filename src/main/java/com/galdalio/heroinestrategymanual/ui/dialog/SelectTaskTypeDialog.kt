/*
 * Shows a bottom-anchored list of task groups; tapping a row hands that TaskGroupDto to the
 * caller's callback and closes the dialog. Data arrives as a serializable list under the "data"
 * argument, or through setData, which sizes the RecyclerView and loads the adapter.
 * setOnItemClickListener must run before any tap, and setData only works once initView has created
 * theAdapter.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogSelectTaskTypeBinding
import com.galdalio.heroinestrategymanual.databinding.ItemSelectTaskTypeBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.TaskGroupDto
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.ext.divider

class SelectTaskTypeDialog : BaseBindingDialog<DialogSelectTaskTypeBinding>() {
    /**
     * Because this is lateinit, a row tap before setOnItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (TaskGroupDto) -> Unit

    fun setOnItemClickListener(onclick: (TaskGroupDto) -> Unit) {
        this.onItemClick = onclick
    }

    override fun initView(savedInstanceState: Bundle?) {
        // `call` is a property initializer, so it already exists when initView binds it here.
        mBinding.call = call
        theAdapter = SelectGroupAdapter()
        mBinding.recyclerView.adapter = theAdapter
        // The callback gets the item before dismiss, so the caller still has the selection if the
        // dialog is torn down.
        theAdapter.setOnItemClickListener { _, _, position ->
            val item = theAdapter.getItem(position)
            this.onItemClick.invoke(item)
            dismiss()
        }

        mBinding.recyclerView.divider(Color.parseColor("#DEDEDE"), 1, false)

        // With no arguments the list stays empty until a caller invokes setData itself.
        arguments?.apply {
            val data = getSerializable("data") as List<TaskGroupDto>
            setData(data)
        }
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int = Gravity.BOTTOM

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }
        }
    }

    fun setData(list: List<TaskGroupDto>) {
        mBinding.recyclerView.layoutParams.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // A list of 5 rows wraps its content, while 6 or more rows get a fixed 300dp height
            // converted to pixels, so longer lists scroll.
            if (list.size < 6) {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                it.height = DensityUtil.dip2px(mContext, 300f)
            }
            // Assigning the params back makes the view request a fresh layout with the new height.
            mBinding.recyclerView.layoutParams = it
        }
        theAdapter.setNewInstance(list.toMutableList())
    }

    lateinit var theAdapter: SelectGroupAdapter

    class SelectGroupAdapter : BaseBindingAdapter<TaskGroupDto, ItemSelectTaskTypeBinding>(R.layout.item_select_task_type) {
        override fun setItem(binding: ItemSelectTaskTypeBinding, position: Int, item: TaskGroupDto) {
            binding.tvGroupName.text = item.title
        }
    }
}
