/*
 * A confirmation dialog for deleting a course entry, filled from the "title", "startTime" and
 * "endTime" arguments. Cancel or close dismisses it. Confirm only invokes the btnConfirm lambda
 * the host assigned, leaving dismissal to the host.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogDeleteCourseBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class DeleteCourseDialog : BaseBindingDialog<DialogDeleteCourseBinding>() {

    val call: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_cancel, R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_confirm -> {
                // Throws if btnConfirm was never assigned, since it is lateinit.
                btnConfirm.invoke()
            }
        }
    }

    lateinit var btnConfirm: () -> Unit

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        val title = arguments?.getString("title")
        val startTime = arguments?.getString("startTime")
        val endTime = arguments?.getString("endTime")
        // Missing arguments are inserted as the text "null" by the string templates.
        mBinding.tv1.text = "请问您是否要删除\n【${title}】"
        mBinding.content.text = "该段历程起止时间\n为:${startTime}-${endTime}"
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


}
