/*
 * Full-screen notice that shows the "content" string from its arguments. Its confirm button runs
 * onConfirm and then dismisses the dialog.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogPermissionBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class PermissionDialog : BaseBindingDialog<DialogPermissionBinding>() {

    /**
     * This must be assigned before the confirm button is tapped, otherwise reading the lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var onConfirm : () -> Unit

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        mBinding.content.text = arguments?.getString("content")
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_confirm -> {
                onConfirm()
                dismiss()
            }
        }
    }

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
}
