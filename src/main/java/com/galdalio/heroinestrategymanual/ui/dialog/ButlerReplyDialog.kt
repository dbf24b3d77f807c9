package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogButlerReplyBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.ButlerEmailDto

/**
 * The butler's letter that the home's letter box opens; red dots mark unread letters before and
 * after this one.
 */
class ButlerReplyDialog : BaseBindingDialog<DialogButlerReplyBinding>() {

    private var butlerEmailDto: ButlerEmailDto? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = View.OnClickListener {
            if (it.id == R.id.btn_close) dismiss()
        }
        fill()
    }

    fun setButlerEmailDto(dto: ButlerEmailDto?) {
        butlerEmailDto = dto
        if (view != null) fill()
    }

    private fun fill() {
        mBinding.viewPreviousRed.isVisible = butlerEmailDto?.hasBefore == 1 && butlerEmailDto?.beforeReadState == 0
        mBinding.viewNextRed.isVisible = butlerEmailDto?.hasAfter == 1 && butlerEmailDto?.afterReadState == 0
    }
}
