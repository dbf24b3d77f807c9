/*
 * Full-width dialog whose close button dismisses it. initView leaves the OK button disabled.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.databinding.DialogSelectionBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.garvirix.framework.ext.click

class SelectionDialog : BaseBindingDialog<DialogSelectionBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnClose.click {
            dismiss()
        }
        mBinding.btnOk.isEnabled = false
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
