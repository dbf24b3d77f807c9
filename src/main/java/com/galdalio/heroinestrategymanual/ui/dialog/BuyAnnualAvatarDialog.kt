/*
 * Lets the user buy a yearly avatar package with WeChat Pay from a dialog. Setup registers the
 * dialog with EventBus, installs the order-result handler and loads the package list, where the
 * entry with type 9 supplies both the price text and the id used for the order. Confirm creates an
 * order and passes its pay parameters to WxPayUtil. A later PaySuccessEvent starts an order query,
 * and a successful result posts refresh events, opens a QR dialog, calls onPaySuccess and closes.
 * The EventBus registration made in initView is removed in onDestroy.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogBuyAnnualAvatarBinding
import com.galdalio.heroinestrategymanual.model.event.OrderQuerySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.PaySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshChallengeListEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.home.SettingsViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.BuyVipViewModel
import com.galdalio.heroinestrategymanual.util.WxPayUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.VipPackageEntity
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both buttons in the layout send their clicks to the single listener `call`, which the binding
 * receives in initView.
 */
class BuyAnnualAvatarDialog : BaseBindingDialog<DialogBuyAnnualAvatarBinding>() {

    /**
     * Created in initView and null before then, which is why every use goes through safe calls.
     */
    var wxpayUtil: WxPayUtil? = null

    val mVm: SettingsViewModel by viewModels()
    /**
     * Built directly, so its lifetime is tied to this dialog instance.
     */
    private val buyVipViewModel: BuyVipViewModel by lazy { BuyVipViewModel() }
    /**
     * Stays null until a list containing a type 9 entry arrives, and createAnnualAvatarOrder picks
     * its path from it.
     */
    private var annualAvatarPackage: VipPackageEntity? = null

    // 支付成功回调
    var onPaySuccess: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setCall(call)
        wxpayUtil = WxPayUtil(mContext)
        // Needed so onMessageEvent receives PaySuccessEvent, and paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        // Hides the loading indicator for any result. Only success == true goes on, so a failed or
        // null result leaves the dialog open.
        wxpayUtil?.onOrderResult = { result ->
            hideLoading()
            if (result?.success == true) {
                Toaster.show("购买成功")
                EventBus.getDefault().post(OrderQuerySuccessEvent())
                EventBus.getDefault().post(RefreshUserInfoEvent())
                EventBus.getDefault().post(RefreshChallengeListEvent())
                showFeedback()
                // 触发支付成功回调
                onPaySuccess?.invoke()
                // onPaySuccess runs before dismiss, so the caller's callback fires while the
                // dialog is still shown.
                dismiss()
            }
        }
        
        // 获取包年头像套餐信息
        getAnnualAvatarPackage()
    }

    private fun showFeedback() {
        // Read before the request, so the success callback uses the activity that was attached
        // when the request was sent.
        val host = activity
        // 显示二维码
        mVm.requestQr(
            onSuccess = {
                val qrDialog = QrDialog()
                qrDialog.arguments = bundleOf(
                    "data" to it.customerServiceQrCode,
                    "title" to "领取会员充值沙漏奖励"
                )
                qrDialog.show(host as BaseBindingActivity<*>)
            },
            onFail = {
                Toaster.show(it)
            }
        ) {
            // The trailing lambda is the loading toggle: true shows the indicator and false hides
            // it.
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()
            R.id.btn_confirm -> {
                // 直接购买包年头像套餐
                createAnnualAvatarOrder()
            }
        }
    }

    /**
     * MAIN mode runs the handler on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PaySuccessEvent) {
        // This only starts a query. Any result then reaches the onOrderResult handler set in
        // initView.
        wxpayUtil?.queryOrder()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so the bus drops its reference to this dialog.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 获取包年头像套餐信息
     */
    private fun getAnnualAvatarPackage() {
        // showLoading is null, so the list loads without an indicator and the layout's own text
        // shows until a callback runs.
        buyVipViewModel.getVipPackageList(
            onSuccess = { data ->
                // 查找type为9的包年头像套餐
                data?.list?.forEach { packageItem ->
                    if (packageItem.type == 9) {
                        annualAvatarPackage = packageItem
                        Log.d("BuyAnnualAvatarDialog", "找到包年头像套餐: ${packageItem.title}, 价格: ${packageItem.priceString}")
                        // 更新UI显示实际价格
                        updateAnnualAvatarPackageInfo(packageItem)
                    }
                }

                if (annualAvatarPackage == null) {
                    Log.w("BuyAnnualAvatarDialog", "未找到type为9的包年头像套餐")
                    updateDefaultPriceInfo()
                }
            },
            onFail = { error ->
                Log.e("BuyAnnualAvatarDialog", "获取VIP套餐列表失败: $error")
                Toaster.show(error ?: "获取套餐信息失败")
                updateDefaultPriceInfo()
            },
            showLoading = null
        )
    }

    /**
     * 更新包年头像套餐信息显示
     */
    private fun updateAnnualAvatarPackageInfo(vipPackage: VipPackageEntity) {
        // 更新价格显示
        val priceSpannableString = SpannableStringUtils.getBuilder("仅需")
            .append(vipPackage.priceString ?: "68")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f95d5d))
            .append("元")
            .create()
        // Text is "仅需", then the price, then "元", with only the price tinted color_f95d5d. A
        // priceString of "98" gives 仅需98元, and a null priceString falls back to 68.
        mBinding.tvPrice.text = priceSpannableString

        // 更新套餐描述
        mBinding.tvDesc.text = vipPackage.desc

        Log.d("BuyAnnualAvatarDialog", "已更新包年头像套餐信息: ${vipPackage.title}, 价格: ${vipPackage.priceString}")
    }

    /**
     * 更新默认价格信息（获取API数据失败或未找到套餐时使用）
     */
    private fun updateDefaultPriceInfo() {
        // Same text shape as the fetched price but fixed at 68 and tinted primary_black.
        val priceSpannableString = SpannableStringUtils.getBuilder("仅需")
            .append("68")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.primary_black))
            .append("元")
            .create()
        mBinding.tvPrice.text = priceSpannableString
    }

    /**
     * 创建包年头像套餐订单
     */
    private fun createAnnualAvatarOrder() {
        // Null when loading failed, found no type 9 entry or has not finished yet.
        val packageId = annualAvatarPackage?.id
        
        if (packageId != null) {
            // Shown at once. The createOrder callback may switch it again, and the order-result
            // handler hides it.
            showLoading()
            buyVipViewModel.createOrder(
                packageId = packageId,
                onSuccess = { orderAndPays ->
                    // 唤起微信支付
                    wxpayUtil?.sendPay(orderAndPays?.weixinAppPayParams)
                },
                onFail = { error ->
                    Toaster.show(error ?: "创建订单失败")
                },
                showLoading = { isLoading ->
                    if (isLoading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            )
        } else {
            // 如果没有找到套餐信息，使用默认支付流程
            Log.w("BuyAnnualAvatarDialog", "未找到包年头像套餐信息，使用默认支付流程")
            // Without a package id, order creation is left to WxPayUtil's own fetch.
            wxpayUtil?.fetchWxOrderArgument()
        }
    }

    companion object {
        /**
         * Wraps success so that a null callback is tolerated. It runs only after a successful
         * order result.
         */
        fun show(activity: AppCompatActivity, success: (() -> Unit)?) {
            val dialog = BuyAnnualAvatarDialog()
            dialog.onPaySuccess = {
                success?.invoke()
            }
            dialog.show(activity)
        }
    }

}
