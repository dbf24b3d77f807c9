/*
 * Full-screen reward dialog for a role's plot progress. It reads a hint text, a plot-armor amount
 * and a PlotRoleDto from arguments. It shows the image of the scene whose sort matches the role's
 * currentSceneSort, spins a laser image without end and plays a sound. Confirm opens PlotActivity
 * or RoleChatActivity depending on the role's state and hasNewScene values, then dismisses. Close
 * dismisses and then runs onDismiss. The plotRoleDto and randPlotText fields set in initView are
 * read again later by the confirm path.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogRoleProgressRewardBinding
import com.galdalio.heroinestrategymanual.ui.home.activity.PlotActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.RoleChatActivity
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.galdalio.lib_framework.network.model.PlotSceneDto
import com.garvirix.monitor.glide.setUrl

class RoleProgressRewardDialog : BaseBindingDialog<DialogRoleProgressRewardBinding>() {

    var plotRoleDto: PlotRoleDto? = null
    var randPlotText: String? = null

    var onDismiss: (() -> Unit)? = null

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        arguments?.let {
            randPlotText = it.getString("randPlotText")
            val addPlotArmor = it.getInt("addPlotArmor")
            // "data" is optional. When it is absent, plotRoleDto keeps any value a caller assigned
            // to the field beforehand.
            it.getSerializable("data")?.let { data -> plotRoleDto = data as PlotRoleDto }
            mBinding.tvCharacterHint.text = randPlotText
            mBinding.tvAddPlotArmor.text = "主角光环 +$addPlotArmor"

            // This must run after plotRoleDto is assigned above, because it searches that role's
            // scenes.
            val plotSceneDto = getCurrentScene()

            mBinding.ivCharacterImg.setUrl(plotSceneDto?.characterImage)
            mBinding.tvCharacterName.text = plotRoleDto?.title
        }

        // One linear turn every 8000 ms, restarted forever, gives a constant spin with no visible
        // easing at the end of each turn.
        val objectAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(mBinding.ivLazer, View.ROTATION, 0f, 360f).apply {
                duration = 8000
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        objectAnimator.start()
        // An infinite animator keeps running until it is cancelled, so it is stopped once the
        // image leaves the window.
        mBinding.ivLazer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                objectAnimator.cancel()
            }
        })

        AudioPlayerUtil.playRaw(mContext, R.raw.get_1)

    }

    /**
     * Returns the first scene whose sort equals currentSceneSort. For example, currentSceneSort 2
     * with scene sorts [1, 2, 3] returns the second scene. It returns null when the role, the list
     * or a match is missing.
     */
    private fun getCurrentScene(): PlotSceneDto? {
        plotRoleDto?.scene?.forEach {
            if (plotRoleDto?.currentSceneSort == it.sort) {
                return it
            }

        }
        return null
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_confirm -> {
                goRoleChat()
                dismiss()
            }
            // Only the close path runs onDismiss; confirm dismisses without it.
            R.id.btn_close -> {
                dismiss()
                onDismiss?.invoke()
            }
        }
    }

    private fun goRoleChat() {
        val currentScene = getCurrentScene()
        // Only a state of exactly 3 counts as complete; a null role or state compares unequal and
        // yields false.
        val isComplete = plotRoleDto != null
                && plotRoleDto?.state != null
                && plotRoleDto?.state == 3
        val hasNewScene = plotRoleDto?.hasNewScene != null && plotRoleDto?.hasNewScene == 1
        // For example, state 3 or hasNewScene 1 goes to PlotActivity. Otherwise, for instance
        // state 2 with hasNewScene 0 or null, the chat screen opens with randPlotText passed
        // along.
        if (isComplete || hasNewScene) {
            PlotActivity.startNavigate(mContext, plotRoleDto?.id)
        } else {
            RoleChatActivity.startNavigate(mContext, plotRoleDto?.id, randPlotText)
        }
    }


}
