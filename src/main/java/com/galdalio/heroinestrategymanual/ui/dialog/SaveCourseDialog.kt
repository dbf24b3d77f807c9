/*
 * Confirmation dialog that spends hourglasses. It shows a title, the cost highlighted in colour
 * and bold, and the user's remaining count. The confirm label changes to a purchase prompt when
 * the cost exceeds the balance. Confirm either runs btnConfirm or, when the balance is short,
 * opens BuyVipDialog over activity. Cancel and close dismiss first and then run btnCancel. The
 * dialog is registered on the default EventBus from initView until onDestroyView; during that time
 * a RefreshPeriodInfoFinishEvent reloads the balance and re-evaluates the button.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogSaveCourseBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoFinishEvent
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SaveCourseDialog : BaseBindingDialog<DialogSaveCourseBinding>() {
    /**
     * lateinit: reading this before it is assigned throws, and it is read only when confirm is
     * tapped with enough hourglasses.
     */
    lateinit var btnConfirm: () -> Unit
    var btnCancel: (() -> Unit)? = null
    var confirmText: String? = null
    var consumeScore: Int = 0
    var hourglass: Int = 0
    /**
     * Host for the purchase dialog. If it is null, tapping confirm while short on hourglasses does
     * nothing.
     */
    var activity: AppCompatActivity? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // EventBus throws if the same subscriber registers twice, so this registration is paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this)

        arguments?.let {
            val title = it.getString("title")
            confirmText = it.getString("confirmText")
            consumeScore = it.getInt("consumeScore")
            hourglass = it.getInt("hourglass")
            // Defaults to false, so the description shows unless the caller opts out.
            val isHideDesc = it.getBoolean("isHideDesc", false)
            mBinding.tvDesc.visibility = if (isHideDesc) View.GONE else View.VISIBLE

            mBinding.title.text = title
            val consume = SpannableStringUtils.getBuilder("需要消耗时光沙漏")
                .append(consumeScore.toString())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f95d5d)).setBold()
                .append("个").create()
            mBinding.tvConsumeScore.text = consume
            setHourGlass()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * The comparison is strict. For example, a cost of 5 with a balance of 5 shows confirmText,
     * while a balance of 4 shows the purchase label.
     */
    private fun setHourGlass() {
        mBinding.tvResidueScore.text = "你的时光沙漏还有${hourglass}个"
        if (consumeScore > hourglass) {
            mBinding.btnConfirm.text = "去购买"
        } else {
            mBinding.btnConfirm.text = confirmText
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close, R.id.btn_cancel -> {
                dismiss()
                btnCancel?.invoke()
            }
            // This repeats the check in setHourGlass so the action matches the label. Confirm
            // never dismisses here; btnConfirm decides.
            R.id.btn_confirm -> {
                if (consumeScore > hourglass) {
                    showBuySandClockDialog()
                } else {
                    btnConfirm.invoke()
                }
            }
        }
    }


    /**
     * Delivered on the main thread because it updates views. A null refreshed value leaves the
     * previous balance and label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshPeriodInfoFinishEvent) {
        AccountManager.shared.periodInfo?.hourglass?.let {
            hourglass = it
            setHourGlass()
        }
    }

    private fun showBuySandClockDialog() {
        activity?.let {
            val dialog = BuyVipDialog()
            dialog.show(it)
        }
    }


    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
