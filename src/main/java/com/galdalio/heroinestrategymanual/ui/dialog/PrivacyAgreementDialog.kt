/*
 * Shows a consent dialog whose text links to the privacy policy and user agreement pages, with
 * buttons that either dismiss it or record consent. initView binds the shared click listener and
 * builds the styled text. The confirm branch runs the caller's onConfirm, stores the agreement,
 * calls umengActualInit and then closes the dialog. The caller must assign onConfirm before the
 * confirm button can be pressed.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.App
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogPrivacyAgreementBinding
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.utils.LinkTouchMovementMethod
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.galdalio.lib_framework.utils.TouchableSpan
import com.garvirix.framework.manager.AccountManager

class PrivacyAgreementDialog : BaseBindingDialog<DialogPrivacyAgreementBinding>() {
  /**
   * Set by the caller before showing; it is lateinit, so a confirm tap without it throws and skips
   * the caching and initialization that follow.
   */
  lateinit var onConfirm: () -> Unit

  val call = View.OnClickListener {
    when (it.id) {
      R.id.btn_cancel -> {
        this.dismiss()
      }
      R.id.btn_confirm -> {
        // Runs first, so an exception here leaves the agreement unrecorded and umengActualInit
        // uncalled.
        onConfirm()
        AccountManager.shared.cacheLoginAgree("agree")
        App.instance.umengActualInit()
        this.dismiss()
      }
    }
  }

  /**
   * Returns false for the base dialog's touch-outside setting.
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
      .append("请务必审慎阅读，充分理解")
      .append("《大女主打卡隐私政策》")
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
      .append("《用户协议》")
      .setClickSpan(object : TouchableSpan(color, color, 0) {
        override fun onClick(widget: View) {
          CommonWebActivity.openH5(
            requireContext(),
            "用户协议",
            "https://app.example/api/protocol/7"
          )
        }
      })
      .append("各项内容。包括但不限于，为了便于你使用礼品图片设置，个人数据存储，数据分析，我们内嵌了第三方SDK，通过友盟SDK访问你的相册用户更换礼品图片、更新 APP时下载安装包到你的SD卡、剪切板内容权限，友盟SDK还会收集您的IMEI、设备序列号、设备MAC地址、软件安转列表用于数据分析提升产品体验，会读取AndroidID用于提醒推送。\n\n您同意并接受全部条款后再开始使用我们的服务。")
      .create()
    //去掉点击时的高亮背景
    val transparent = ContextCompat.getColor(mContext, android.R.color.transparent)
    mBinding.content.text = span
    mBinding.content.highlightColor = transparent
    // Without a movement method the TextView does not pass touches to the click spans, so neither
    // link would open.
    mBinding.content.movementMethod = LinkTouchMovementMethod()
  }
}
