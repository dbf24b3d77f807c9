/*
 * Full-screen dialog where btn_cancel calls onConfirm with Unit and then dismisses. A tap on the
 * container only dismisses.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogPreCancelBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class PreCancelDialog : BaseBindingDialog<DialogPreCancelBinding>() {

    /**
     * Takes a Unit parameter, so callers pass Unit; if this is left null, btn_cancel only
     * dismisses.
     */
    var onConfirm: ((Unit) -> Unit)? = null

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_cancel -> {
                onConfirm?.invoke(Unit)
                dismiss()
            }
            R.id.container->dismiss()
        }
    }

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
    }
}
