/*
 * Shows a configurable confirmation dialog built from its arguments: a title, optional content,
 * button text and styling, and an id handed back on confirm. Any type other than delete, including
 * a missing type, switches to a single fixed-size confirm button with a close icon. Confirming
 * passes id to btnConfirm without dismissing, while cancel and close dismiss.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogCommonBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.yalantis.ucrop.util.DensityUtil

class CommonDialog : BaseBindingDialog<DialogCommonBinding>() {
    var btnConfirm: ((id: String?) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        arguments?.apply {
            this@CommonDialog.id = getString("id")
            val title = getString("title")
            val type = getString("type")
            val rightText = getString("rightText")
            val content = getString("content")
            // Absent boolean keys read as false.
            val bold = getBoolean("bold")
            val hideLeft = getBoolean("hideLeft")

            if (rightText != null) {
                mBinding.btnConfirm.text = rightText
            }

            if (content != null) {
                mBinding.content.isVisible = true
                mBinding.content.text = content
            }

            if (bold) {
                mBinding.btnCancel.typeface = Typeface.DEFAULT_BOLD
                mBinding.btnConfirm.typeface = Typeface.DEFAULT_BOLD
            }

            if (hideLeft) {
                mBinding.btnCancel.isGone = true
            }

            mBinding.title.text = title

            // This branch replaces rightText with its own label and hides the cancel button again,
            // so rightText and hideLeft only matter for the delete type.
            if ("delete" != type) {
                mBinding.btnCancel.isGone = true
                mBinding.content.isVisible = true
                mBinding.btnConfirm.text = "取消完成"
                // The 162 by 44 dp size is converted to pixels, and reassigning layoutParams makes
                // the view lay itself out again.
                with(mBinding.btnConfirm.layoutParams) {
                    width = DensityUtil.dip2px(mContext, 162f)
                    height = DensityUtil.dip2px(mContext, 44f)

                    mBinding.btnConfirm.layoutParams = this
                }

                mBinding.btnClose.isVisible = true
            }
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_cancel,
            R.id.btn_close -> dismiss()

            R.id.btn_confirm -> {
                btnConfirm?.invoke(id)
            }
        }
    }

    var id: String? = null

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Reports false for the base dialog's outside-touch option.
     */
    override fun isTouchOutside(): Boolean {
        return false
    }
}
