/*
 * Lets the user type a task group name and returns it through onSubmit when OK is tapped. The
 * heading comes from the arguments, and when it contains "编辑" the field is prefilled with the
 * title of the TaskGroupDto stored under "data", so one dialog handles both creating and editing.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogGroupTaskBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.TaskGroupDto

class GroupTaskDialog : BaseBindingDialog<DialogGroupTaskBinding>() {

    var onSubmit:((String) -> Unit)? = null

    val call = View.OnClickListener {
        when(it.id){
            R.id.btn_close ->{
                dismiss()
            }

            R.id.btn_ok ->{
                // The trimmed text is submitted even when empty; no emptiness check is made here.
                val str = mBinding.et.text?.trim().toString()
                onSubmit?.invoke(str)
                dismiss()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        val bundle = arguments
        if (bundle != null){
            val title = bundle.getString("title")
            // The as? cast yields null for a missing or differently typed value instead of
            // throwing.
            val data = bundle.getSerializable("data") as? TaskGroupDto
            mBinding.title.text = title
            if (title?.contains("编辑") == true){
                mBinding.et.setText(data?.title.toString())
            }
        }
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

}
