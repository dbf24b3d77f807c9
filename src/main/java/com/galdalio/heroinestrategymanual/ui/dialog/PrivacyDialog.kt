/*
 * Shows the privacy consent dialog whose text links to the privacy policy and user agreement
 * pages. Confirming stores the agreement through AccountManager, calls umengActualInit and
 * dismisses. Cancelling asks ActivityManager to finish all activities and dismisses from inside
 * that call's callback. Unlike PrivacyAgreementDialog, it takes no caller callback and caches with
 * cacheAgree rather than cacheLoginAgree.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.App
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogPrivacyBinding
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.utils.LinkTouchMovementMethod
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.galdalio.lib_framework.utils.TouchableSpan
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.manager.ActivityManager

/**
 * 隐私政策弹窗
 */
class PrivacyDialog : BaseBindingDialog<DialogPrivacyBinding>() {

  val call = View.OnClickListener {
    when (it.id) {
      R.id.btn_cancel -> {
        // Dismissal is handed to finishAllActivity as its callback rather than called directly, so
        // when it runs depends on ActivityManager.
        ActivityManager.finishAllActivity {
          this.dismiss()
        }
      }
      R.id.btn_confirm -> {
        // Agreement is recorded before initialization and dismissal; if cacheAgree throws, neither
        // of them happens.
        AccountManager.shared.cacheAgree("agree")
        App.instance.umengActualInit()
        this.dismiss()
      }
    }
  }

  /**
   * Returns false for the base dialog's touch-outside setting, as in the other consent dialog.
   */
  override fun isTouchOutside(): Boolean {
    return false
  }

  override fun getDialogWidth(): Int {
    return -1
  }

  override fun getDialogHeight(): Int {
    return -1
  }

  override fun initView(savedInstanceState: Bundle?) {
    mBinding.call = call

    val color = ContextCompat.getColor(requireContext(), R.color.link)

    val span = SpannableStringUtils.getBuilder("亲爱的大女主：\n")
      .append("非常感谢您使用大女主打卡! 大女主打卡非常重视您的个人信息和隐私保护，我们将竭尽全力保护您的相关信息。为了更好的保障您的个人权益，在您使用大女主打卡app之前，请一定认真阅读")
      .append("【大女主打卡隐私政策】")
      .setClickSpan(object : TouchableSpan(color, color, 0) {
        override fun onClick(widget: View) {
          CommonWebActivity.openH5(
            requireContext(),
            "大女主打卡隐私政策",
            "https://app.example/api/protocol/8"
          )
        }
      })
      .append("及")
      .append("【用户协议】")
      .setClickSpan(object : TouchableSpan(color, color, 0) {
        override fun onClick(widget: View) {
          CommonWebActivity.openH5(
            requireContext(),
            "用户协议",
            "https://app.example/api/protocol/7"
          )
        }
      })
      .append("。您同意并接受全部条款后再开始使用我们的服务。")
      .create()
    //去掉点击时的高亮背景
    val transparent = ContextCompat.getColor(mContext, android.R.color.transparent)
    mBinding.content.text = span
    mBinding.content.highlightColor = transparent
    // Needed so touches on the text reach the click spans; the transparent highlight set above
    // hides the tap background.
    mBinding.content.movementMethod = LinkTouchMovementMethod()
  }
}
