/*
 * Full-screen dialog asking the user to confirm a focus session. Its cost is the attentionPrice
 * from AccountManager.shared.qrRes, shown in red. Confirm calls onConfirm and dismisses. The free
 * option calls onFree and leaves the dialog open unless that callback closes it.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogAttentionPayBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.garvirix.framework.manager.AccountManager

/**
 * 专注支付弹窗
 */
class AttentionPayDialog : BaseBindingDialog<DialogAttentionPayBinding>() {

    /**
     * Takes a Unit argument, so callers get only the signal itself.
     */
    var onConfirm: ((Unit) -> Unit)? = null

    //免费专注
    var onFree: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = this.call
        val msg = SpannableStringUtils.getBuilder("本次专注将扣除\n时光沙漏")
            .append(AccountManager.shared.qrRes?.attentionPrice.toString())
            .setForegroundColor(mContext.getColor(R.color.color_f95d5d))
            .append("个")
            .create()
        mBinding.title.text = msg
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()

            R.id.btn_ok -> {
                onConfirm?.invoke(Unit)
                dismiss()
            }

            // Unlike btn_ok, this branch does not dismiss the dialog.
            R.id.btn_free -> {
                onFree?.invoke()
            }
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
