/*
 * Full-width explanation dialog with wrap-content height. One click listener is bound to the
 * layout, and both its close and confirm buttons just dismiss the dialog.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogSigninExplainBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class SignInExplainDialog : BaseBindingDialog<DialogSigninExplainBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT


    val call = View.OnClickListener {
        when (it.id) {
            // Both ids share one branch, so confirming has no effect beyond closing the dialog.
            R.id.btn_close,
            R.id.btn_confirm -> {
                dismiss()
            }
        }
    }
}
