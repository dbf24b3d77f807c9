/*
 * Shows a full-screen result dialog that writes the package's hourglass range into tvDesc, spins
 * ivLazer and shakes ivBlindBox. After two seconds it closes itself and opens a WealReceiveDialog
 * that carries the "hourglass" argument. The "hourglass" and "vipPackageEntity" arguments must be
 * set before initView runs, and the activity field must be assigned for the follow-up dialog to
 * appear.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.galdalio.heroinestrategymanual.databinding.DialogOneMoneyResultBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.VipPackageEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OneMoneyResultDialog : BaseBindingDialog<DialogOneMoneyResultBinding>() {

    /**
     * Host for the follow-up dialog. If it stays null, the delayed step dismisses this dialog and
     * shows nothing else.
     */
    var activity: AppCompatActivity? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Read here so the coroutine can pass it on after the delay. A missing argument gives
        // null.
        val hourglass = arguments?.getString("hourglass")

        // A missing entity is cast to null, and fullData then prints "null" on both sides of the
        // range.
        fullData(arguments?.getSerializable("vipPackageEntity")as VipPackageEntity?)

        // One full turn every 8000 ms at constant speed, which is 45 degrees per second.
        ObjectAnimator.ofFloat(mBinding.ivLazer, View.ROTATION, 0f, 360f).apply {
            duration = 8000
            repeatMode = ObjectAnimator.RESTART
            // Repeats until the view is detached, which cancels it.
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator() // 匀速
            start()
            mBinding.ivLazer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    cancel()
                }
            })
        }

        playAnimation()

        // Runs in the dialog's lifecycle scope, so ending that lifecycle within the 2000 ms
        // cancels both dismiss and the next dialog.
        lifecycleScope.launch {
            delay(2000)
            dismiss()
            showWealReceiveDialog(hourglass)
        }

    }

    private fun showWealReceiveDialog(hourglass: String?) {
        val dialog = WealReceiveDialog()
        // "weal" carries the hourglass string unchanged, null included.
        dialog.arguments = bundleOf(
            "weal" to hourglass,
            "isShowButton" to true
        )
        activity?.let {
            dialog.show(it)
        }
    }

    fun fillData(data: VipPackageEntity?) {
        mBinding.tvDesc.text="随机可开${data?.hourglass}-${data?.hourglassMax}沙漏"
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


     fun fullData(entity: VipPackageEntity?) {
            mBinding.tvDesc.text="随机可开${entity?.hourglass}-${entity?.hourglassMax}沙漏"
    }

    /**
     * Shakes ivBlindBox with shrinking amplitude, 10, 8 and 5 px each way, then returns it to 0.
     * Seven 100 ms steps make one 700 ms pass.
     */
    fun playAnimation() {
        // 创建多个动画
        val animators = listOf(
            ObjectAnimator.ofFloat(mBinding.ivBlindBox, "translationX", -10f).apply { duration = 100 },
            ObjectAnimator.ofFloat(mBinding.ivBlindBox, "translationX", 10f).apply { duration = 100 },
            ObjectAnimator.ofFloat(mBinding.ivBlindBox, "translationX", -8f).apply { duration = 100 },
            ObjectAnimator.ofFloat(mBinding.ivBlindBox, "translationX", 8f).apply { duration = 100 },
            ObjectAnimator.ofFloat(mBinding.ivBlindBox, "translationX", -5f).apply { duration = 100 },
            ObjectAnimator.ofFloat(mBinding.ivBlindBox, "translationX", 5f).apply { duration = 100 },
            ObjectAnimator.ofFloat(mBinding.ivBlindBox, "translationX", 0f).apply { duration = 100 }
        )

        // 创建 AnimatorSet 并按顺序播放
        val animatorSet = AnimatorSet().apply {
            // Each step starts where the previous one stopped, because ofFloat with one value
            // animates from the current translationX.
            playSequentially(animators)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Restarting the set from its own end callback loops the shake with no pause
                    // between passes.
                    start()  // 循环播放
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        animatorSet.start()
    }
}
