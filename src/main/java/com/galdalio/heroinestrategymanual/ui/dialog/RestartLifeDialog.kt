/*
 * Dialog of full width and content height whose title, content text, button labels and
 * confirm-button styling all come from its arguments bundle, read once in initView. Clicks go
 * through the single listener call to three caller-supplied actions. btnClose runs after
 * dismissing, while btnCancel and btnConfirm run without dismissing. A saveState of 5 hides the
 * cancel button.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogRestartLifeBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class RestartLifeDialog : BaseBindingDialog<DialogRestartLifeBinding>() {
    /**
     * Both lateinit actions must be assigned before the matching button is tapped, otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var btnCancel: () -> Unit
    lateinit var btnConfirm: () -> Unit
    var btnClose: (() -> Unit)? = null

    override fun getDialogWidth(): Int {
        return MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WRAP_CONTENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        arguments?.let { bundle ->
            val title = bundle.getString("title")
            val content = bundle.getString("content")
            // topContent labels the cancel button and bottomContent labels the confirm button.
            val btnCancelText = bundle.getString("topContent")
            val btnConfirmText = bundle.getString("bottomContent")
            // bottomBg and bottomTextColor must be drawable and color resource ids, because getInt
            // yields 0 for a missing key and that value goes straight to the resource lookups.
            val bottomBg = bundle.getInt("bottomBg")
            val bottomTextColor = bundle.getInt("bottomTextColor")
            val saveState = bundle.getInt("saveState")

            mBinding.title.text = title
            mBinding.tvContent.text = content
            mBinding.btnCancel.text = btnCancelText
            mBinding.btnConfirm.text = btnConfirmText
            mBinding.btnConfirm.background = mContext.getDrawable(bottomBg)
            mBinding.btnConfirm.setTextColor(mContext.resources.getColor(bottomTextColor))

            if (saveState == 5){
                mBinding.btnCancel.visibility = View.GONE
            }else{
                mBinding.btnCancel.visibility = View.VISIBLE
            }
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
                btnClose?.invoke()
            }

            R.id.btn_cancel -> {
                btnCancel()
            }

            R.id.btn_confirm -> {
                btnConfirm()
            }
        }
    }
}
