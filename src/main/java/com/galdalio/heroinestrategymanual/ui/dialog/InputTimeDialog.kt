/*
 * Asks for a focus duration in minutes, accepts only whole numbers from 10 to 60 inclusive, and
 * then opens FocusCompanyActivity with that value and closes. A value outside the range shows a
 * toast, the field is reset to the nearest bound, and the user must tap again to go on. Empty or
 * non-numeric input is ignored without any message.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogInputTimeBinding
import com.galdalio.heroinestrategymanual.ui.home.activity.FocusCompanyActivity
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.hjq.toast.Toaster

class InputTimeDialog : BaseBindingDialog<DialogInputTimeBinding>() {
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_start_attention -> {
                val input = mBinding.etInputTime.text.toString()
                // An empty field does nothing, so there is no toast and no navigation.
                if (input.isEmpty()) {
                    return@OnClickListener
                }
                // Input that is not a valid integer is ignored; one too large for Int is clamped
                // to the Int range.
                val inputValue = input.toBigIntegerOrNull()
                    ?.coerceIn(Int.MIN_VALUE.toBigInteger(), Int.MAX_VALUE.toBigInteger())
                    ?.toInt() ?: return@OnClickListener
                // For example, "5" or "-3" shows the toast and resets the field to "10".
                if (inputValue < 10) {
                    Toaster.show("时间只能设置为10～60分钟")
                    mBinding.etInputTime.setText("10")
                    return@OnClickListener
                }
                // For example, "75", or "99999999999" after it is clamped to Int.MAX_VALUE, resets
                // the field to "60".
                if (inputValue > 60) {
                    Toaster.show("时间只能设置为10～60分钟")
                    mBinding.etInputTime.setText("60")
                    return@OnClickListener
                }
                // Only values from 10 to 60 get here, such as "30", which opens the activity with
                // 30 and then closes the dialog.
                FocusCompanyActivity.startNavigate(mContext, inputValue)
                dismiss()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
