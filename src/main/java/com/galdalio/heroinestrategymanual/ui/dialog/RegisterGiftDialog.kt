/*
 * Full-screen dialog whose only logic is routing clicks from the bound layout. The close view
 * dismisses the dialog and then calls onClose. The confirm view only calls onConfirm and leaves
 * dismissing to that callback.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.os.Bundle
import android.view.View
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogRegisterGiftBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class RegisterGiftDialog : BaseBindingDialog<DialogRegisterGiftBinding>() {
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
     * Both callbacks are optional; an unset one is skipped by the safe call.
     */
    var onConfirm: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
                onClose?.invoke()
            }

            R.id.tv_confirm -> {
                onConfirm?.invoke()
            }
        }
    }
}
