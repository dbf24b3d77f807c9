/*
 * Shows a full-screen reward popup after a novice task is finished. initView reads the "data",
 * "finishCount" and "sumCount" arguments, fills the progress text and bar, and spins ivLazer
 * endlessly until that view detaches. It then plays the check animation and sets progress to 3
 * when data is present, and plays a sound. The progress setter drives the three star frame
 * animations through doFrameAnim.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogNoviceTaskRewardBinding
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.ReceiveNoviceTaskDto

/**
 * 动画弹窗
 */
class NoviceTaskRewardDialog : BaseBindingDialog<DialogNoviceTaskRewardBinding>() {
    /**
     * Filled from the "data" argument in initView; its title and reward fill tv1 and propView.
     */
    var receiveNoviceTaskDto: ReceiveNoviceTaskDto? = null

    /**
     * Each assignment restarts all three star animations: star n turns yellow when value >= n,
     * else white. For example, 2 makes star1 and star2 yellow and star3 white. It reads mBinding,
     * so set it only once the binding exists.
     */
    var progress: Int = 0
        set(value) {
            field = value

            doFrameAnim(mBinding.star1, if (value >= 1) R.drawable.anim_star_yellow else R.drawable.anim_star_white)
            doFrameAnim(mBinding.star2, if (value >= 2) R.drawable.anim_star_yellow else R.drawable.anim_star_white)
            doFrameAnim(mBinding.star3, if (value >= 3) R.drawable.anim_star_yellow else R.drawable.anim_star_white)
        }

    /**
     * The cast throws unless the resource inflates to an AnimationDrawable frame list.
     */
    private fun doFrameAnim(iv: ImageView, animRes: Int) {
        iv.setImageResource(animRes)
        val anim = iv.drawable as AnimationDrawable
        anim.start()
    }

    /**
     * Both the close and OK buttons only dismiss the dialog.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.btn_ok -> dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        arguments?.apply {
            val dto = getSerializable("data") as ReceiveNoviceTaskDto
            receiveNoviceTaskDto = dto
            val finishCount = getInt("finishCount")
            val sumCount = getInt("sumCount")
            mBinding.tvProgress.text = "$finishCount/$sumCount"

            // Percentage, truncated: 2 of 3 gives 200f / 3 = 66.67, shown as 66.
            mBinding.progress.progress = ((finishCount * 100f) / sumCount).toInt()
        }

        //自转
        ObjectAnimator.ofFloat(mBinding.ivLazer, View.ROTATION, 0f, 360f).apply {
            duration = 8000
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
            // Cancelling on detach stops the infinite animator once the view leaves the window.
            mBinding.ivLazer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    cancel()
                }
            })
        }

        doFrameAnim(mBinding.ivCheck,R.drawable.anim_check)

        receiveNoviceTaskDto?.apply {
            // Always 3 here, so every star plays the yellow animation.
            this@NoviceTaskRewardDialog.progress = 3
            mBinding.tv1.text = this.title
            mBinding.iv2.setImageResource(R.mipmap.icon_challenge_achievement)
            mBinding.propView.setData(this.reward?.title, "+${this.reward?.value}")
        }


        AudioPlayerUtil.playRaw(mContext, R.raw.finish_task)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


}
