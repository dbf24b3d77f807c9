/*
 * Asks the user to confirm an action that costs hourglasses, and sends them to a purchase dialog
 * when their balance is too low. initView reads the title and confirm text from arguments, takes
 * the cost from AccountManager's collection price and renders it. setHourGlass then labels the
 * confirm button by comparing the cost with the current balance. The same check runs again on each
 * RefreshUserInfoFinishEvent while the dialog is registered, between initView and onDestroyView,
 * so the label follows balance changes.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogBuyTaskTemplateBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.garvirix.framework.manager.AccountManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyTaskTemplateDialog : BaseBindingDialog<DialogBuyTaskTemplateBinding>() {
    /**
     * Runs on confirm only when the balance covers consumeScore, and must be assigned before that
     * tap.
     */
    lateinit var btnConfirm: () -> Unit

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        EventBus.getDefault().register(this)

        arguments?.apply {
            val title = getString("title")

            confirmText = getString("confirmText")

            // This local shadows the field of the same name, hence the qualified assignment below;
            // a null price leaves the field at its default of 0.
            val consumeScore: Int? =
                AccountManager.shared.qrRes?.extendCollectionSetting?.price
            if (consumeScore != null) {
                this@BuyTaskTemplateDialog.consumeScore = consumeScore
            }

            mBinding.title.text = title

            // Example: a price of 10 renders the prefix, then 10 in red bold, then the unit
            // suffix.
            val builder = SpannableStringUtils.getBuilder("需要消耗时光沙漏")
                .append(this@BuyTaskTemplateDialog.consumeScore.toString())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f95d5d))
                .setBold()
                .append("个")
                .create()
            mBinding.tvConsumeScore.text = builder

            mBinding.tvAllCount.text = "当前可收藏${AccountManager.shared.userInfoDto?.totalCollectionNumber}篇文章"

            setHourGlass()
        }

    }

    private fun setHourGlass() {
        AccountManager.shared.userInfoDto?.hourglass?.apply {
            // Example: a cost of 5 against a balance of 3 gives the buy label, while a cost of 3
            // against a balance of 3 keeps confirmText. Missing user info or a missing balance
            // leaves the label unchanged.
            if (this@BuyTaskTemplateDialog.consumeScore > this) {
                mBinding.btnConfirm.text = "去购买"
            } else {
                mBinding.btnConfirm.text = confirmText
            }
        }
    }

    var consumeScore: Int = 0

    var confirmText: String? = null

    var activity: AppCompatActivity? = null

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()

            R.id.btn_confirm -> {
                // With no known balance the tap does nothing.
                AccountManager.shared.userInfoDto?.hourglass?.let { hourglass ->
                    if (hourglass < consumeScore) {
                        //时光沙漏不足
                        showBuySandClockDialog()
                    } else {
                        btnConfirm()
                    }
                }
            }

            R.id.btn_cancel -> dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        setHourGlass()
    }

    private fun showBuySandClockDialog() {
        // Nothing is shown unless the caller has set activity.
        activity?.let {
            val myTaskDialog = BuyVipDialog()
            myTaskDialog.show(it)
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
