/*
 * Runs a two-step account cancellation. Step one asks the user to type the exact confirmation
 * phrase, and step two offers the final removal button. mode switches which of the two containers
 * is visible. The final button hands the dialog to removeAction, which leaves dismissal to the
 * caller.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogCancelBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.hjq.toast.Toaster

class CancelDialog : BaseBindingDialog<DialogCancelBinding>() {
    var removeAction: ((CancelDialog) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
    }

    /**
     * The initializer bypasses the setter, so the first step's visibility comes from the layout.
     * Any nonzero value shows the second step. isInvisible keeps the hidden container's space in
     * the layout.
     */
    var mode = 0
        set(value) {
            field = value

            if (value == 0) {
                mBinding.container1.isVisible = true
                mBinding.container2.isInvisible = true
            } else {
                mBinding.container1.isInvisible = true
                mBinding.container2.isVisible = true
            }
        }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()
            R.id.btn_cancel -> dismiss()

            R.id.btn_cancel1 -> {
                attemptCancel()
            }

            R.id.btn_cancel2 -> {
                removeAction?.invoke(this)
            }

            R.id.btn_cancel3 -> dismiss()
        }
    }

    private fun attemptCancel() {
        // The comparison is exact and does no trimming, so extra spaces fail the match.
        if ("确认注销" == mBinding.et.text.toString()) {
            mode = 1
        } else {
            Toaster.show("输入内容与\"确认注销\"不匹配")
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
