/*
 * Shows a dialog with cancel, close and confirm buttons. Cancel and close dismiss it and then run
 * the optional btnCancel callback, while confirm only dismisses.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogQuitTestBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

class QuitTestDialog : BaseBindingDialog<DialogQuitTestBinding>() {
  /**
   * The JVM setter for id_2 is emitted under the name setId.
   */
  @set:JvmName("setId")
  var id_2: String? = null
  var btnCancel: (() -> Unit)? = null

  val call = View.OnClickListener {
    when (it.id) {
      R.id.btn_cancel -> {
        this.dismiss()
        // Runs after dismiss, and only if the caller set btnCancel; when it is null the tap just
        // dismisses.
        btnCancel?.let { callback -> callback.invoke() }
      }
      R.id.btn_close -> {
        this.dismiss()
        btnCancel?.let { callback -> callback.invoke() }
      }
      R.id.btn_confirm -> {
        // Confirm does not invoke btnCancel, so the caller gets no callback for this choice.
        this.dismiss()
      }
    }
  }

  override fun getDialogWidth(): Int {
    return -1
  }

  override fun getDialogHeight(): Int {
    return -2
  }

  override fun initView(savedInstanceState: Bundle?) {
    mBinding.call = call
  }
}
