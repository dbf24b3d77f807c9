/*
 * Shows the outcome held in a serialized ChooseOppoRes passed as the "data" argument: its result
 * text, plus up to three reward rows built as PropView entries. The restart-select button is
 * hidden when the "isRechoose" argument is true. All buttons share one listener, call. Close and
 * ok run onClose and then dismiss. Restart-select only runs onRestartSelect and leaves the dialog
 * open.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogResultBinding
import com.galdalio.heroinestrategymanual.widget.PropView
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.elvishew.xlog.XLog

class ResultDialog : BaseBindingDialog<DialogResultBinding>() {
    var onClose: (() -> Unit)? = null
    var onRestartSelect: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The layout reads this binding variable to attach call to its buttons.
        mBinding.call = call
        arguments?.let {
            // The unchecked cast needs "data" to be present and to be a ChooseOppoRes, or it
            // throws.
            val data = it.getSerializable("data") as ChooseOppoRes
            val isRechoose = it.getBoolean("isRechoose")
            XLog.i("ttt:$data")
            mBinding.content.text = data.result ?: ""
            // Clearing the container first keeps rows from an earlier initView from stacking up
            // with new ones.
            mBinding.containerReward.removeAllViews()
            mBinding.btnRestartSelect.visibility = if (isRechoose) View.GONE else View.VISIBLE
            addProps(data.firstPropertyName, data.firstPropertyValue)
            addProps(data.secondPropertyName, data.secondPropertyValue)
            addProps(data.thirdPropertyName, data.thirdPropertyValue)
        }
    }

    /**
     * Counts the rows added so far and is also the slot where the next one is inserted, so rows
     * keep first, second, third order.
     */
    var index = 0
    private fun addProps(name: String?, value: Int?) {
        // A null name skips the entry. For example, if only the first and third names are set,
        // there are two rows, at positions 0 and 1.
        if (name != null) {
            val propView = PropView(requireContext())
            propView.setData(name, value.toString())
            mBinding.containerReward.addView(propView, index)
            ++index
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close,
            R.id.btn_ok,
                -> {
                onClose?.invoke()
                dismiss()
            }
            // This branch does not dismiss, so the caller's callback decides whether the dialog
            // closes.
            R.id.btn_restart_select -> {
                onRestartSelect?.invoke()
            }
        }
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
