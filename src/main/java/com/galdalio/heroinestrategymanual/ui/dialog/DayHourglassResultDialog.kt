/*
 * A full-screen dialog that shows the hourglass count from the memberDaySendNum argument as "x"
 * plus the number, over a laser image that spins without end. Only tv_confirm is handled, and it
 * just dismisses the dialog.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogDayHourglassResultBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class DayHourglassResultDialog : BaseBindingDialog<DialogDayHourglassResultBinding>() {
    //领取回调
    var onConfirm: (() -> Unit)? = null
    //关闭
    var onClose: (() -> Unit)? = null
    val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_confirm -> {
                dismiss()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        arguments?.let {
           // Bundle.getInt returns 0 for a missing key, so the label then reads "x0".
           val sendNum = it.getInt("memberDaySendNum")
            mBinding.tvHourglass.text = "x${sendNum}"
        }
        // 激光旋转动画
        val rotateAnimator = ObjectAnimator.ofFloat(mBinding.ivLazer, View.ROTATION, 0f, 360f).apply {
            // One full turn every 8 seconds; because 360° looks the same as 0°, RESTART with a
            // linear interpolator loops without a visible jump.
            duration = 8000  // 动画持续时间（毫秒）
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()  // 线性匀速
        }

        // 启动动画
        rotateAnimator.start()
        // An INFINITE animator would keep running after the view leaves the window, so it is
        // cancelled on detach; cancel leaves isStarted false, so attaching again restarts it.
        mBinding.ivLazer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!rotateAnimator.isStarted) rotateAnimator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                rotateAnimator.cancel()
            }
        })
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


}
