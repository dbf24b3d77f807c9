/*
 * Shows a dialog that enlarges the user's article favorites in one of two ways: an unlimited plan
 * paid in RMB through WeChat Pay, or a fixed extra count paid with hourglasses.
 * showExpandCollectionDialog puts the text, count, hourglass cost and icon into the arguments.
 * initView reads them back, draws the selected option and loads the package list to find the
 * type-7 favorites package. For the WeChat path, createOrder starts payment, and a PaySuccessEvent
 * then triggers an order query whose success closes the dialog and posts refresh events.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogBuyCollectSizeBinding
import com.galdalio.heroinestrategymanual.model.event.OrderQuerySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.PaySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.home.SettingsViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.BuyVipViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.FavoriteViewModel
import com.galdalio.heroinestrategymanual.util.WxPayUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.VipPackageEntity
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyCollectSizeDialog : BaseBindingDialog<DialogBuyCollectSizeBinding>() {

    /**
     * Scoped through viewModels() and used only by showFeedback to fetch the QR code.
     */
    val mVm: SettingsViewModel by viewModels()
    var activity: AppCompatActivity? = null

    companion object {
        /**
         * Builds arguments from AccountManager's current user info and config; when
         * extendCollectionSetting is absent, count and consumeScore are stored as null.
         */
        fun showExpandCollectionDialog(activity: AppCompatActivity) {
            val dialog = BuyCollectSizeDialog()
            // Kept on the instance rather than in arguments, so showBuySandClockDialog and
            // showFeedback only have an activity when the dialog was opened through this method.
            dialog.activity = activity

            // 构建描述文本
            val desc = "当前可收藏${
                AccountManager.shared.userInfoDto?.totalCollectionNumber
            }篇文章"

            // 使用配置中的扩展收藏夹设置
            val extendSetting = AccountManager.shared.qrRes?.extendCollectionSetting
            val collectionCount = extendSetting?.number
            val consumeScore = extendSetting?.price

            // 设置参数
            val args = bundleOf(
                "title" to "扩容收藏夹",
                "confirmText" to "确定",
                "desc" to desc,
                "count" to collectionCount,
                "consumeScore" to consumeScore,
                "icon" to R.mipmap.icon_buy_material_size
            )
            dialog.arguments = args
            dialog.show(activity)
        }
    }

    /**
     * Created in initView with mContext; order payment and the follow-up order query both go
     * through this one instance.
     */
    var wxpayUtil: WxPayUtil? = null
    var onDismissAction: (() -> Unit)? = null
    /**
     * Hourglass cost of the fixed-size option, read from the "consumeScore" argument and compared
     * with the user's hourglass balance for both the button label and the confirm click.
     */
    var consumeScore: Int = 0
    var confirmText: String? = null
    /**
     * Starts as true, so the dialog opens with the WeChat-paid unlimited option selected; the two
     * icon clicks flip it and switchCollectType redraws.
     */
    var isInfinite: Boolean = true
    /**
     * Instantiated directly on first use rather than through viewModels(); createOrder and
     * getVipPackageList share this instance.
     */
    private val buyVipViewModel by lazy {
        BuyVipViewModel()
    }
    private val favoriteViewModel by lazy {
        FavoriteViewModel()
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_cancel, R.id.btn_close -> {
                dismiss()
            }

            R.id.iv_buy_infinite_material -> {
                isInfinite = true
                switchCollectType()
            }

            R.id.iv_buy_material_size -> {
                isInfinite = false
                switchCollectType()
            }

            // The unlimited option orders collectionPackage's id, which stays null until
            // getVipPackageList finds a type-7 package. The fixed option does nothing when user
            // info or its hourglass is null. Otherwise a cost of 50 against a balance of 30 opens
            // BuyVipDialog, while 50 against 60 buys directly.
            R.id.btn_confirm -> {
                if (isInfinite) {
                    createOrder(collectionPackage?.id)
                } else {
                    AccountManager.shared.userInfoDto?.hourglass?.let { hourglass ->
                        if (consumeScore > hourglass) {
                            showBuySandClockDialog()
                        } else {
                            buyMaterialSize()
                        }
                    }
                }
            }
        }
    }

    // 展示客服二维码，领取会员充值沙漏奖励
    private fun showFeedback(){
        // Fetches the customer-service QR code and shows it in a QrDialog for claiming the
        // hourglass reward; the cast needs activity to be a BaseBindingActivity.
        mVm.requestQr(onSuccess = {
            QrDialog().apply {
                arguments = bundleOf("data" to it.customerServiceQrCode, "title" to "领取会员充值沙漏奖励")
            }.show(activity as BaseBindingActivity<*>)
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
            if (it) showLoading() else hideLoading()
        })
    }


    /**
     * Second step of the WeChat flow: the pay result arrives as a PaySuccessEvent, and the query
     * result goes to the onOrderResult callback set in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PaySuccessEvent) {
        wxpayUtil?.queryOrder()
    }

    private fun createOrder(packageId: String?) {
        // The returned WeChat app pay parameters are handed to sendPay; no loading indicator is
        // shown for this request.
        buyVipViewModel.createOrder(packageId, onSuccess = {
            wxpayUtil?.sendPay(it?.weixinAppPayParams)
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
        })
    }

    private fun buyMaterialSize() {
        showLoading()
        // On success the dialog closes and RefreshUserInfoEvent is posted so user info, including
        // the hourglass balance, is reloaded. The showLoading above and this callback's toggling
        // drive the same indicator.
        favoriteViewModel.buyMaterialSize(onSuccess = {
            Toaster.show("购买成功~")
            dismiss()
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }, {
            Toaster.show(it)
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onDestroyView() {
        // Pairs with the register in initView, so a recreated view does not leave a second
        // subscription behind.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        wxpayUtil = WxPayUtil(mContext)
        // Registered on every initView and unregistered in onDestroyView.
        EventBus.getDefault().register(this)

        // 设置微信支付订单查询结果回调
        wxpayUtil?.onOrderResult = {
            if (it?.success == true) {
                // Only a successful query reaches here; a failed or null result leaves the dialog
                // open with no message.
                Toaster.show("购买成功~")
                dismiss()
                EventBus.getDefault().post(OrderQuerySuccessEvent())
                EventBus.getDefault().post(RefreshUserInfoEvent())
                // Runs after dismiss, relying on the activity reference kept on the instance.
                showFeedback()
            }
        }

        arguments?.let {
            val title = it.getString("title")
            confirmText = it.getString("confirmText")
            val desc = it.getString("desc")
            // getInt falls back to 0 when the key is missing or its value is null, so a missing
            // extend setting shows "x0" and a cost of 0.
            val count = it.getInt("count")
            val icon = it.getInt("icon")
            consumeScore = it.getInt("consumeScore")
            mBinding.title.text = title
            mBinding.tvMaterialSize.text = "x$count"
            mBinding.ivBuyMaterialSize.setImageResource(icon)
            mBinding.tvAllCount.text = desc
            // Draws the first selection; on the unlimited side the price shows the "98" fallback
            // until the package list arrives.
            switchCollectType()
            setHourGlass()
        }

        // 获取VIP套餐列表，查找收藏夹套餐(type: 7)
        getVipPackageList()
    }

    /**
     * Swaps the selected and unselected icons and rewrites tvConsumeScore. Unlimited shows
     * collectionPackage's RMB price and description. Fixed shows consumeScore hourglasses and
     * hides the description while keeping its space.
     */
    private fun switchCollectType() {
        if (isInfinite) {
            mBinding.apply {
                ivBuyInfiniteMaterial.setImageResource(R.mipmap.icon_select_material_size)
                ivBuyMaterialSize.setImageResource(R.mipmap.icon_buy_material_size)
                tvDesc.visibility = View.VISIBLE
                tvDesc.text = collectionPackage?.desc
                // 使用套餐中的价格
                val price = collectionPackage?.priceString ?: "98"
                tvConsumeScore.text = SpannableStringUtils.getBuilder("需支付人民币").append(price)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f95d5d)).setBold()
                    .append("元")
                    .create()
            }
        } else {
            mBinding.apply {
                ivBuyInfiniteMaterial.setImageResource(R.mipmap.icon_buy_material_size)
                ivBuyMaterialSize.setImageResource(R.mipmap.icon_select_material_size)
                tvDesc.visibility = View.INVISIBLE
                // 这里的 consumeScore 是从外部传入的配置参数
                tvConsumeScore.text = SpannableStringUtils.getBuilder("需要消耗时光沙漏").append(consumeScore.toString())
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f95d5d)).setBold()
                    .append("个")
                    .create()
            }
        }
    }

    /**
     * Sets the confirm label to "去购买" when the cost exceeds the balance, for example a cost of 50
     * with 30 hourglasses, and otherwise restores confirmText. The label is left as it is when
     * user info or its hourglass is null.
     */
    private fun setHourGlass() {
        AccountManager.shared.userInfoDto?.hourglass?.let {
            if (consumeScore > it) {
                mBinding.btnConfirm.text = "去购买"
            } else {
                mBinding.btnConfirm.text = confirmText
            }
        }
    }

    /**
     * Re-checks the label after user info is reloaded, such as after hourglasses were bought
     * through BuyVipDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        setHourGlass()
    }

    /**
     * Does nothing when activity was never set.
     */
    private fun showBuySandClockDialog() {
        activity?.let { activity ->
            BuyVipDialog().show(activity)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismiss, whether from the buttons, a successful purchase or the user
        // closing the dialog.
        onDismissAction?.invoke()
    }

    // 收藏夹套餐信息
    var collectionPackage: VipPackageEntity? = null
        /**
         * Only getVipPackageList assigns it; the confirm click and switchCollectType read it.
         */
        private set

    // 获取VIP套餐列表
    private fun getVipPackageList() {
        // The whole list is scanned, so if several packages have type 7, the last one is kept and
        // the UI is redrawn once per match. A failure leaves collectionPackage null and shows the
        // server message or a fallback toast.
        buyVipViewModel.getVipPackageList(
            onSuccess = { packageInfo ->
                // 查找type为7的收藏夹套餐
                packageInfo?.list?.forEach { pkg ->
                    if (pkg.type == 7) {
                        collectionPackage = pkg
                        Log.d(
                            "BuyCollectSizeDialog",
                            "找到收藏夹套餐: ${pkg.title}, 价格: ${pkg.priceString}"
                        )
                        // 更新UI显示套餐信息
                        updateCollectionPackageInfo(pkg)
                    }
                }

                // 如果没有找到type为7的套餐，打印警告
                if (collectionPackage == null) {
                    Log.w("BuyCollectSizeDialog", "未找到type为7的收藏夹套餐")
                }
            },
            onFail = {
                Log.e("BuyCollectSizeDialog", "获取VIP套餐列表失败: $it")
                Toaster.show(it ?: "获取套餐信息失败")
            },
            showLoading = null // 不显示loading状态
        )
    }

    /**
     * The package is only logged. The redraw reads collectionPackage through switchCollectType,
     * and when the fixed option is selected it rewrites that option's text instead.
     */
    private fun updateCollectionPackageInfo(pkg: VipPackageEntity) {
        // 更新价格显示
        switchCollectType()

        Log.d("BuyCollectSizeDialog", "已更新收藏夹套餐信息: ${pkg.title}, 价格: ${pkg.priceString}")
    }
}
