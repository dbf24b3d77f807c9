/*
 * Fills a received-weal dialog from its argument bundle, using WealReceiveConfig's values or fixed
 * strings as defaults for missing keys. The confirm button runs the confirm callback and then
 * dismisses; the close button only dismisses. Both callbacks are optional and must be set before
 * the user acts. The onDismiss override runs the dismiss callback on every dismissal.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.view.isVisible
import com.galdalio.heroinestrategymanual.databinding.DialogWealReceiveBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

/**
 * Shows a received weal (hourglass and the like). Its arguments are WealReceiveConfig's keys:
 * weal, title, image, subContent, buttonContent, isShowButton, isShowClose.
 */
class WealReceiveDialog : BaseBindingDialog<DialogWealReceiveBinding>() {

    private var onConfirm: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    fun setOnDismiss(action: () -> Unit) {
        onDismiss = action
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments an empty bundle is used, so every field falls back to its default and
        // the weal text becomes null.
        val args = arguments ?: Bundle()
        val config = WealReceiveConfig()
        mBinding.tvTitle.text = args.getString("title", "恭喜获得")
        mBinding.tvWeal.text = args.getString("weal")
        mBinding.tvSubContent.text = args.getString("subContent", config.subContent)
        mBinding.tvConfirm.text = args.getString("buttonContent", "收下")
        // An image id of 0, from the bundle or the config, is skipped, so the layout's own image
        // stays.
        args.getInt("image", config.image).takeIf { it != 0 }?.let { mBinding.ivImage.setImageResource(it) }
        mBinding.tvConfirm.isVisible = args.getBoolean("isShowButton", config.isShowButton)
        mBinding.btnClose.isVisible = args.getBoolean("isShowClose", config.isShowClose)
        mBinding.tvConfirm.setOnClickListener {
            // Confirm runs before dismiss, so a confirmed dialog fires onConfirm and then
            // onDismiss, in that order.
            onConfirm?.invoke()
            dismiss()
        }
        mBinding.btnClose.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for any dismissal, including confirm, the close button and dismissals from outside
        // this class.
        onDismiss?.invoke()
    }
}
