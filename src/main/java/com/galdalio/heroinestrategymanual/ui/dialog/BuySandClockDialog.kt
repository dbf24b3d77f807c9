/*
 * Sells hourglasses through WxPayUtil: it shows the quantity and price from AccountManager, starts
 * an order when the price is tapped, and closes once the order is confirmed. Tapping the price
 * asks WxPayUtil for order arguments. A PaySuccessEvent on the main thread then makes the dialog
 * ask WxPayUtil to query the order. A successful result posts OrderQuerySuccessEvent and
 * RefreshUserInfoEvent, calls onPaySuccess and dismisses. Event-bus registration lasts from
 * initView to onDestroyView.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogBuySandClockBinding
import com.galdalio.heroinestrategymanual.model.event.OrderQuerySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.PaySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.util.WxPayUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.hjq.toast.Toaster
import com.garvirix.framework.manager.AccountManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuySandClockDialog : BaseBindingDialog<DialogBuySandClockBinding>() {
    var wxpayUtil: WxPayUtil? = null
    var onPaySuccess: (() -> Unit)? = null
    /**
     * Must be assigned before the record text is tapped, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var btnLookRecord: (() -> Unit)

    override fun onDestroyView() {
        // Unregisters before the base teardown so that no PaySuccessEvent reaches a dialog whose
        // view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        AccountManager.shared.qrRes.let {
            mBinding.tvConsumeScore.text = "数量:${it?.hourglassNumber}个"
            mBinding.tvPrice.text = "¥ ${it?.hourglassPrice}"
        }

        wxpayUtil = WxPayUtil(mContext)

        // Registered here so a PaySuccessEvent from the payment flow triggers an order query;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this)

        // Only a result whose success is true acts here; a null or failed result leaves the dialog
        // open with no message.
        wxpayUtil?.onOrderResult = {
            if (it?.success == true) {
                Toaster.show("购买成功")
                EventBus.getDefault().post(OrderQuerySuccessEvent())
                EventBus.getDefault().post(RefreshUserInfoEvent())

                onPaySuccess?.invoke()
                dismiss()
            }
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()

            R.id.tv_look_record -> btnLookRecord.invoke()

            R.id.tv_price -> {
                wxpayUtil?.fetchWxOrderArgument()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PaySuccessEvent) {
        wxpayUtil?.queryOrder()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
