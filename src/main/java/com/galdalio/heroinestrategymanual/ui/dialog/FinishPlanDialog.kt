/*
 * Shows a full-screen completion dialog that displays text from its arguments, spins the laser
 * image continuously and plays a sound as soon as the view is set up. The OK button runs onConfirm
 * and then dismisses, while close only dismisses, so the host must assign onConfirm before the
 * user taps for the callback to run.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogFinishPlanBinding
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog

class FinishPlanDialog : BaseBindingDialog<DialogFinishPlanBinding>() {

    /**
     * Invoked with Unit only from the OK button; when it is null, tapping OK just closes the
     * dialog.
     */
    var onConfirm:((Unit) -> Unit)? = null

    /**
     * Shared click handler bound through the layout's call variable; taps on ids other than the
     * two buttons do nothing.
     */
    val call = View.OnClickListener {
        when(it.id){
            R.id.btn_close ->{
                dismiss()
            }
            R.id.btn_ok ->{
                onConfirm?.invoke(Unit)
                dismiss()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        val bundle = arguments
        if (bundle != null){
            mBinding.content.text = bundle.getString("content")
        }

        // One full 360 degree turn every 8000 ms, linear so the speed stays constant, restarting
        // from 0 forever.
        val animator = ObjectAnimator.ofFloat(mBinding.ivLazer, View.ROTATION, 0F, 360f)
        animator.duration = 8 * 1000
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = Animation.INFINITE
        animator.interpolator = LinearInterpolator()
        // Nothing else ends the infinite animation, so it is cancelled once the image leaves the
        // window.
        mBinding.ivLazer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
        animator.start()
        AudioPlayerUtil.playRaw(mContext, R.raw.finish_task_3)
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume so the dialog window exists; alpha 0x99 is about 60% opaque black.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

}
