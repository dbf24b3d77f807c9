/*
 * Shows the reward for finishing a goal, using the image and reward name from the shared account
 * period info, and reports the user's choice through two callbacks.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogFinishGoalBinding
import com.galdalio.heroinestrategymanual.widget.PropView
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

/**
 * Description: 完成一个目标奖赏弹窗
 */
class FinishGoalDialog : BaseBindingDialog<DialogFinishGoalBinding>() {
    var onClose: (() -> Unit)? = null
    var onConfirm: ((Unit) -> Unit)? = null

    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight(): Int = -1

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
                // Close dismisses first and then calls onClose, while confirm calls onConfirm
                // before dismissing.
                onClose?.invoke()
            }
            R.id.btn_ok -> {
                onConfirm?.invoke(Unit)
                dismiss()
            }
        }
    }

    private fun doFrameAnim(iv: ImageView, animRes: Int) {
        iv.setImageResource(animRes)
        // animRes must be an animation-list drawable, or this cast throws ClassCastException.
        val drawable = iv.drawable as AnimationDrawable
        drawable.start()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        val periodInfo = AccountManager.shared.periodInfo
        mBinding.iv.setUrl(periodInfo?.rewardImage)
        mBinding.content.text = "完成主线任务目标\n去享受作为女主的奖赏吧！"

        // True only for a non-null empty name; a null periodInfo or rewardName falls through to
        // the else branch.
        val isInvalid = periodInfo?.rewardName?.isEmpty() == true
        if (isInvalid) {
            mBinding.tvReward.text = "实现一个自己的愿望"
        } else {
            mBinding.tvReward.text = periodInfo?.rewardName
        }
    }


    private fun addReward(title: String, value: String, index: Int) {
        val propView = PropView(requireContext())
        propView.setData(title, value)
        // index is passed to addView on containerReward1, so it picks the slot among the existing
        // children.
        mBinding.containerReward1.addView(propView, index)
    }
}
