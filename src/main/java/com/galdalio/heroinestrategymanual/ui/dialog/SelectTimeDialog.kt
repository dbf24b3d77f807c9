/*
 * Bottom-anchored dialog with a 24-hour TimePicker. Confirm formats the chosen time and passes it
 * to the optional onConfirm callback before closing, and cancel only closes.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogTimeSelectBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class SelectTimeDialog : BaseBindingDialog<DialogTimeSelectBinding>() {
    /**
     * Nullable, so confirming with no listener set simply dismisses.
     */
    var onConfirm: ((String) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        mBinding.timePicker.setIs24HourView(true)
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int = Gravity.BOTTOM

    val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_confirm -> {
                val hour = mBinding.timePicker.hour
                val minute = mBinding.timePicker.minute
                // Hours and minutes are zero-padded to two digits, so 9 and 5 become "09:05" and
                // 21 and 30 become "21:30".
                val timeString = String.format("%02d:%02d", hour, minute)
                onConfirm?.invoke(timeString)
                dismiss()
            }
        }
    }
}
