package com.galdalio.heroinestrategymanual.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogPlusSignBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.yalantis.ucrop.util.DensityUtil

/**
 * Bottom menu 370dp tall and full width, with no dimming behind it.
 */
class PlusSignDialog : BaseBindingDialog<DialogPlusSignBinding>() {

    var onDismissAction: (() -> Unit)? = null

    var onAskAiAction: (() -> Unit)? = null

    var onCreateTaskAction: (() -> Unit)? = null

    var onReceiveTaskAction: (() -> Unit)? = null

    val call = View.OnClickListener {
        when (it.id) {
            // A tap on the outer container closes the menu without an action.
            R.id.cl_container -> {
                dismiss()
            }

            R.id.ll_create_task -> {
                onCreateTaskAction?.invoke()
                dismiss()
            }

            R.id.ll_ask_ai -> {
                onAskAiAction?.invoke()
                dismiss()
            }

            R.id.ll_receive_task -> {
                // Here dismiss runs before the callback, so onDismissAction fires first; the other
                // two items run their action first.
                dismiss()
                onReceiveTaskAction?.invoke()
            }
        }
    }

    override fun getDialogHeight(): Int = DensityUtil.dip2px(mContext, 370f)

    override fun getDialogWidth(): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Layout is applied again on every resume so the size, clear background, zero dim and bottom
     * gravity hold after the window is recreated.
     */
    override fun onResume() {
        super.onResume()
        // Throws if the dialog object is null when resumed.
        val window = dialog!!.window ?: return
        window.setLayout(dialogWidth, dialogHeight)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window.attributes
        layoutParams.dimAmount = 0f // 调整透明度
        window.attributes = layoutParams
        window.setGravity(gravity())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including after each menu action.
        onDismissAction?.invoke()
    }
}
