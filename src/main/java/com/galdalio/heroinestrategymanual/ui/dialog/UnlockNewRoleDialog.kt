/*
 * Shows a full-width dialog announcing a newly unlocked role, with an unlock sound. It reads a
 * PlotRoleDto from the "data" argument and fills in the role's name, slogan and starting armor. It
 * also shows the character image from the scene whose sort matches the role's current scene sort.
 * Confirm runs onConfirm and then dismisses; close only dismisses.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogUnlockNewRoleBinding
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.garvirix.monitor.glide.setUrl

class UnlockNewRoleDialog : BaseBindingDialog<DialogUnlockNewRoleBinding>() {

    var plotRoleDto: PlotRoleDto ? = null
    var onConfirm: (() -> Unit) ? = null

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int  = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        arguments?.let {
            plotRoleDto = it.getSerializable("data") as PlotRoleDto
            fillData()
        }

        AudioPlayerUtil.playRaw(mContext, R.raw.unlock_2)
    }

    private fun fillData() {
        mBinding.tvRoleName.text = plotRoleDto?.title
        mBinding.tvContent.text = plotRoleDto?.slogan
        mBinding.tvRoleArmor.text = "//// 初始主角光环: ${plotRoleDto?.startPlotArmor} ////"

        // If several scenes match, the last match's image wins. If none matches, no image is set.
        plotRoleDto?.scene?.forEach { plotSceneDto ->
            if (plotRoleDto?.currentSceneSort == plotSceneDto.sort) {
                mBinding.ivRoleImg.setUrl(plotSceneDto.characterImage)
            }
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.view_confirm -> {
                // The callback runs before dismiss, while the dialog is still showing.
                onConfirm?.invoke()
                dismiss()
            }
        }
    }
}
