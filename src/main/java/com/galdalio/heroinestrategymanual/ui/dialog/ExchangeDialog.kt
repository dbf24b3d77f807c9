/*
 * Asks the user to confirm exchanging coins for a reward, then can switch in place to a success
 * state. The arguments supply the coin count, reward name and image. Button clicks go to the host
 * through callbacks, and hasExchangeSuccess rewrites the content and swaps the confirm and cancel
 * buttons for a single acknowledge button.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogExchangeBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.garvirix.monitor.glide.setUrl

class ExchangeDialog : BaseBindingDialog<DialogExchangeBinding>() {

    /**
     * Only read here, when a close is reported to onDismiss; it stays false unless set from
     * outside.
     */
    var hasExchanged = false
    var onBeforeConfirm: ((Unit) -> Unit)? = null
    var onAfterConfirm: ((Unit) -> Unit)? = null
    var onDismiss: ((hasExchanged: Boolean) -> Unit)? = null

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close, R.id.btn_cancel -> {
                dismiss()
                onDismiss?.invoke(hasExchanged)
            }
            R.id.btn_confirm -> {
                // Confirm neither exchanges nor closes anything itself; the host's callback
                // decides what follows, for example calling hasExchangeSuccess.
                onBeforeConfirm?.invoke(Unit)
            }
            R.id.btn_know -> {
                onAfterConfirm?.invoke(Unit)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setCall(call)
        arguments?.let {
            val coin = it.getInt("coin")
            var rewardName = it.getString("rewardName")
            val rewardImage = it.getString("rewardImage")
            // An empty or missing name falls back to a fixed default text.
            if (rewardName.isNullOrEmpty()) {
                rewardName = "实现一个自己的愿望"
            }
            mBinding.content.text = "是否使用${coin}金币兑换 【${rewardName}】"
            mBinding.iv.setUrl(rewardImage)
        }
    }

    fun hasExchangeSuccess(content:String, know: String) {
        mBinding.title.text = "兑换成功"
        mBinding.content.text = content
        // INVISIBLE rather than GONE keeps the space of the hidden buttons in the layout.
        mBinding.btnCancel.visibility = View.INVISIBLE
        mBinding.btnConfirm.visibility = View.INVISIBLE
        mBinding.btnKnow.visibility = View.VISIBLE
        mBinding.btnKnow.text = know
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
