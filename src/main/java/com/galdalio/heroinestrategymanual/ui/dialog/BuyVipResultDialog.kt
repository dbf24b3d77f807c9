/*
 * Celebrates a completed membership purchase. It shows the user's nickname, round avatar and
 * membership end date, spins an image without end, and plays a short sound once per initView.
 * Confirming runs onConfirm and then dismisses.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogBuyVipResultBinding
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrlCircle

class BuyVipResultDialog : BaseBindingDialog<DialogBuyVipResultBinding>() {
    var onConfirm: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        fillData()

        // One full turn every 8000 ms at constant speed, restarting forever, so it has to be
        // stopped explicitly.
        val objectAnimator = ObjectAnimator.ofFloat(mBinding.ivLazer,
            View.ROTATION, 0f, 360f)
        objectAnimator.duration = 8000
        objectAnimator.repeatMode = ObjectAnimator.RESTART
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
        // Detaching cancels the endless animation. Because cancel clears isStarted, reattaching
        // starts it again, and the guard prevents a second start while it is already running.
        mBinding.ivLazer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!objectAnimator.isStarted) objectAnimator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                objectAnimator.cancel()
            }
        })

        AudioPlayerUtil.playRaw(mContext, R.raw.unlock_1)
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_confirm -> {
                onConfirm?.invoke()
                dismiss()
            }
        }
    }

    fun fillData() {
        // Every field read goes through this?, so a missing userInfoDto does not throw here.
        with(AccountManager.shared.userInfoDto) {
            mBinding.tvNickname.text = this?.nickname

            mBinding.ivUserProfile.setUrlCircle(this?.avatar)
            mBinding.tvDesc.text = "会员特权有效期至:${this?.memberEndAt}"
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
