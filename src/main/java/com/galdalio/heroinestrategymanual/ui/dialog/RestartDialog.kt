/*
 * Full-screen confirmation dialog: the delete view calls onConfirm and then dismisses, and the
 * cancel view only dismisses.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogRestartBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class RestartDialog : BaseBindingDialog<DialogRestartBinding>() {
    override fun getDialogWidth(): Int {
        return MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
    }

    /**
     * Takes a Unit argument, so callers assign a one-parameter lambda; it runs before dismiss,
     * while the dialog is still attached.
     */
    var onConfirm: ((Unit) -> Unit)? = null

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_delete -> {
                onConfirm?.invoke(Unit)
                dismiss()
            }

            R.id.btn_cancel -> {
                dismiss()
            }
        }
    }
}
