/*
 * Shows an image loaded from a URL, with an optional title, both read from the fragment arguments
 * in initView. The confirm and close buttons both just dismiss it.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogQrBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.garvirix.monitor.glide.setUrl

class QrDialog : BaseBindingDialog<DialogQrBinding>() {

  val call = View.OnClickListener {
    when (it.id) {
      R.id.btn_confirm -> {
        this.dismiss()
      }
      R.id.btn_close -> {
        this.dismiss()
      }
    }
  }

  override fun getDialogWidth(): Int {
    return -1
  }

  override fun getDialogHeight(): Int {
    return -1
  }

  override fun initView(savedInstanceState: Bundle?) {
    mBinding.call = call
    // With no arguments nothing is set, leaving the title and image as the layout defines them.
    arguments?.let {
      val title = it.getString("title")
      // The title is shown only when it is non-null and non-empty; otherwise its visibility stays
      // as the layout declares it.
      if (!TextUtils.isEmpty(title)) {
        mBinding.title.visibility = View.VISIBLE
        mBinding.title.text = title
      }
      val data = it.getString("data")
      // A null "data" leaves the image unloaded; any non-null string, even an empty one, is passed
      // to setUrl.
      data?.let { url ->
        mBinding.iv.setUrl(url)
      }
    }
  }
}
