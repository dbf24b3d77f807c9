/*
 * Plays the frame_animation drawable in a full-screen dialog, then calls onAnimationComplete after
 * a delay equal to the sum of its frame durations.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogAnimationBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

/**
 * 动画框
 */
class AnimationDialog : BaseBindingDialog<DialogAnimationBinding>() {

    // 动画完成回调
    var onAnimationComplete: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {

        // 设置帧动画资源
        mBinding.ivFrameAnimation.setImageResource(R.drawable.frame_animation)
        // 获取帧动画并启动
        val animation = mBinding.ivFrameAnimation.drawable as AnimationDrawable

        animation.start()

        // 计算总动画时长
        var totalDuration = 0
        // E.g. three frames of 100 ms each give a 300 ms delay.
        for (i in 0 until animation.numberOfFrames) {
            totalDuration += animation.getDuration(i)
        }

        // 动画播放完毕后回调
        mBinding.ivFrameAnimation.postDelayed({
            onAnimationComplete?.invoke()
        }, totalDuration.toLong())
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
