/*
 * Bottom-anchored date picker dialog. Confirm passes the picker's year, 1-based month and day to
 * onConfirm and then dismisses. The optional long-term button runs onLongTerm and dismisses, and
 * cancel only dismisses. Arguments decide whether the long-term button and the day column are
 * shown.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogDateSelectBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class SelectDateDialog : BaseBindingDialog<DialogDateSelectBinding>() {
    var onConfirm: ((Int, Int, Int) -> Unit)? = null
    var onLongTerm: (() -> Unit)? = null
    override fun getDialogWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int = Gravity.BOTTOM

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        arguments?.let {
            val isShowDay = it.getBoolean("isShowDay")
            val isShowLongTerm = it.getBoolean("isShowLongTerm")
            mBinding.tvLongTerm.visibility = if (isShowLongTerm) View.VISIBLE else View.GONE
            if (!isShowDay) {
                // Finds the picker's day column by the id the platform registers as "day" in the
                // android package and hides it, leaving year and month visible.
                val dayPicker = mBinding.dataPicker
                    .findViewById<View>(resources.getIdentifier("day", "id", "android"))
                dayPicker.visibility = View.GONE
            }
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_confirm -> {
                // DatePicker months are zero-based, so adding 1 gives the calendar month; for
                // example, March is reported as 3. With the day column hidden, dayOfMonth still
                // reports the picker's current day.
                onConfirm?.invoke(
                    mBinding.dataPicker.year, mBinding.dataPicker.month + 1,
                    mBinding.dataPicker.dayOfMonth
                )
                dismiss()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_long_term -> {
                onLongTerm?.invoke()
                dismiss()
            }
        }
    }
}
