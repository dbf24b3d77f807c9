/*
 * Asks the user to confirm spending hourglass balance on a counted item. initView fills the title,
 * count, icon, description and cost from the arguments and registers on EventBus. setHourGlass
 * compares the cost with the account balance to label the confirm button. Each
 * RefreshUserInfoFinishEvent runs that comparison again, so the label follows balance updates. The
 * confirm click repeats the check at click time: a short balance opens BuyVipDialog through
 * activity, otherwise btnConfirm runs, and onDismissAction fires after any dismissal.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogBuyMaterialSizeBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyMaterialSizeDialog : BaseBindingDialog<DialogBuyMaterialSizeBinding>() {
    var onDismissAction: (() -> Unit)? = null
    override fun onDestroyView() {
        // Unregistering here pairs with the register in initView, so the subscriber is dropped
        // before the views it writes to go away.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // Registered on every initView and unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        // Without arguments no labels are filled and consumeScore stays 0.
        arguments?.let {
            val title = it.getString("title") //title
            confirmText = it.getString("confirmText")
            val desc = it.getString("desc")//说明
            val count = it.getInt("count")//数量
            val icon = it.getInt("icon")//图标
            // consumeScore must be stored before setHourGlass runs, because the comparison reads
            // it.
            consumeScore = it.getInt("consumeScore")//消耗积分数量
            mBinding.tvMaterialSize.text = "x$count"
            mBinding.ivBuyMaterialSize.setImageResource(icon)
            mBinding.title.text=title

            // The cost sits between fixed prefix and suffix text, drawn bold in the highlight
            // color.
            val span = SpannableStringUtils.getBuilder("需要消耗时光沙漏").append(consumeScore.toString())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f95d5d))
                .setBold()
                .append("个")
                .create()

            mBinding.tvConsumeScore.text = span
            mBinding.tvAllCount.text = desc

            setHourGlass()
        }
    }

    var consumeScore: Int = 0
    /**
     * The label is left alone when user info or hourglass is null. With a cost of 50, a balance of
     * 30 gives the buy label and a balance of 50 gives confirmText, because equality passes.
     */
    private fun setHourGlass() {
        val userInfo = AccountManager.shared.userInfoDto
        userInfo?.hourglass?.let { hourglass ->
            if (consumeScore > hourglass) {
                mBinding.btnConfirm.text = "去购买"
            } else {
                mBinding.btnConfirm.text = confirmText
            }
        }
    }

    /**
     * Runs on the main thread, since it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        setHourGlass()
    }

    var activity: AppCompatActivity? = null
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_cancel, R.id.btn_close -> dismiss()
            R.id.btn_confirm -> {
                val userInfo = AccountManager.shared.userInfoDto
                // As in setHourGlass, an unknown balance means the click does nothing.
                userInfo?.hourglass?.let { hourglass ->
                    if (consumeScore > hourglass) {
                        showBuySandClockDialog()
                    } else {
                        btnConfirm?.invoke()
                    }
                }
            }
        }
    }

    var confirmText: String? = null

    var btnConfirm: (() -> Unit)? = null
    private fun showBuySandClockDialog() {
        // Nothing opens if activity was not set by the caller.
        activity?.let {
            BuyVipDialog().show(it)
        }

    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after every dismissal, including the cancel and close buttons.
        onDismissAction?.invoke()
    }
}
