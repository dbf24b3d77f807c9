/*
 * Shows a reusable prompt whose text comes entirely from the arguments "title", "content",
 * "btnContent", "isHtml" and "gravity". The caller supplies the two callbacks. Only the close
 * button dismisses the dialog, and confirm just runs btnConfirm.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogHintBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class HintDialog : BaseBindingDialog<DialogHintBinding>() {

    var onDismiss: (() -> Unit)? = null

    /**
     * Runs on a confirm tap; the dialog stays open unless this callback closes it.
     */
    var btnConfirm: (() -> Unit)? = null

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
                onDismiss?.invoke()
            }
            R.id.btn_confirm -> {
                btnConfirm?.invoke()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.let {
            val title = it.getString("title") //标题
            val content = it.getString("content") //内容
            val btnContent = it.getString("btnContent") //按钮内容
            // A missing key reads as false, so content is shown as plain text.
            val isHtml = it.getBoolean("isHtml") //文本格式是否富文本，默认false
            // A missing key reads as 0, which the check below skips, so the layout's own gravity
            // stays.
            val gravity = it.getInt("gravity") //内容对齐方式

            mBinding.title.text = title
            if (isHtml) {
                mBinding.tvContent.text = Html.fromHtml(content)
            } else {
                mBinding.tvContent.text = content
            }
            // Lets long content scroll inside the TextView instead of growing the dialog without
            // limit.
            mBinding.tvContent.movementMethod = ScrollingMovementMethod()
            if (gravity > 0) {
                mBinding.tvContent.gravity = gravity
            }
            mBinding.btnConfirm.text = btnContent
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
