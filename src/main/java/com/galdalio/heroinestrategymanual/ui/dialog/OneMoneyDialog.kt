/*
 * Full-screen offer dialog for the VIP package of type 6. initView registers on the default
 * EventBus, builds a WxPayUtil and loads the package list, and fillData stores the matching
 * package. Confirm creates an order for that package and passes its weixinAppPayParams to sendPay.
 * A PaySuccessEvent on the bus then triggers queryOrder, whose successful result shows a toast,
 * posts refresh events, opens OneMoneyResultDialog and dismisses. The bus registration is undone
 * in onDestroy, and setActivity must be called first for the result dialog to appear.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogOneMoneyBinding
import com.galdalio.heroinestrategymanual.model.event.OrderQuerySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.PaySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.BuyVipViewModel
import com.galdalio.heroinestrategymanual.util.WxPayUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.CreateOrderDto
import com.galdalio.lib_framework.network.model.QueryOrderDto
import com.galdalio.lib_framework.network.model.VipPackageDto
import com.galdalio.lib_framework.network.model.VipPackageEntity
import com.hjq.toast.Toaster

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 一块钱弹窗
 */
class OneMoneyDialog :BaseBindingDialog<DialogOneMoneyBinding>() {
    /**
     * Used only by showResultDialog; if it is null, no result dialog is shown.
     */
    private var activity: AppCompatActivity? = null
    /**
     * Invoked only by the close button, after dismiss.
     */
    var onDismissAction: (() -> Unit)? = null
    val viewModel:BuyVipViewModel = BuyVipViewModel()
    var wxpayUtil: WxPayUtil? = null
    /**
     * Null until fillData runs, so confirming before the list loads passes a null id to
     * createOrder.
     */
    var vipPackageEntity: VipPackageEntity? = null

    fun setActivity(activity: AppCompatActivity?){
        this.activity = activity
    }

    fun getHostActivity(): AppCompatActivity? {
        return activity
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    val call: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
                onDismissAction?.invoke()
            }
            R.id.tv_confirm -> {
                createOrder(vipPackageEntity?.id)
            }
        }
    }

    override fun initView(arguments: Bundle?) {
        mBinding.call = call
        // Needed so onMessageEvent receives PaySuccessEvent; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        wxpayUtil = WxPayUtil(mContext)
        // Acts only on a non-null result whose success is true; any other result leaves the dialog
        // open.
        wxpayUtil?.onOrderResult = { queryOrderDto: QueryOrderDto? ->
            if (queryOrderDto != null && queryOrderDto.success == true) {
                Toaster.show("购买成功")
                EventBus.getDefault().post(OrderQuerySuccessEvent())
                EventBus.getDefault().post(RefreshUserInfoEvent())
                showResultDialog(queryOrderDto.hourglass.toString())
                dismiss()
            }
        }
        getPackageId()
    }

    /**
     * 微信支付成功事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(paySuccessEvent: PaySuccessEvent) {
        // The query's answer comes back through the onOrderResult callback set in initView.
        wxpayUtil?.queryOrder()
    }

    private fun showResultDialog(hourglass: String) {
        val dialog = OneMoneyResultDialog()
        // Hands the reward amount and the chosen package to the result dialog.
        dialog.arguments = bundleOf("hourglass" to hourglass,"vipPackageEntity" to vipPackageEntity)
        activity?.apply {
            dialog.activity = this
            dialog.show(this)
        }
    }

    /**
     * On success, the order's pay params go to sendPay; an error message is toasted; the last
     * callback does nothing.
     */
    private fun createOrder(packageId: String?) {
        viewModel.createOrder(
            packageId, { createOrderDto: CreateOrderDto? ->
                wxpayUtil?.sendPay(
                    createOrderDto?.weixinAppPayParams
                )
            }, { msg: String? ->
                Toaster.show(msg)
            }) { aBoolean: Boolean? -> }
    }

    fun getPackageId() {
        viewModel.getVipPackageList(
            { vipPackageDto: VipPackageDto? ->
                vipPackageDto?.list?.forEach {
                    // Every type-6 entry calls fillData, so if the list has several, the last one
                    // wins.
                    if(it.type == 6){
                        fillData(it)
                    }
                }
            }, { Toaster.show(it) },
            { }
        )
    }

    fun fillData(vipPackageEntity: VipPackageEntity){
        this.vipPackageEntity = vipPackageEntity
        // Shows the hourglass range, e.g. hourglass 5 and hourglassMax 10 produce "5-10" inside
        // the text.
        mBinding.tvDesc.text = "随机可开${vipPackageEntity.hourglass}-${vipPackageEntity.hourglassMax}沙漏"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
