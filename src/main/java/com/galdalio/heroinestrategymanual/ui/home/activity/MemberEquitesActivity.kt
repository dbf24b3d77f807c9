/*
 * Shows purchasable VIP packages, lets the user pick one, creates an order and pays through
 * WeChat, then confirms the purchase and walks through follow-up dialogs. initView wires the click
 * handler and the WxPayUtil result callback, then loads the package list, which is filtered,
 * sorted by price, given per-day or per-month subtitles and pre-selected by normalSelectType.
 * Confirming stores the chosen package's type, creates the order and hands its pay parameters to
 * WxPayUtil. A delivered PaySuccessEvent triggers an order query, and a successful result can lead
 * to the result dialog, then the QR dialog, then finishing the activity.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityMemberEquitesBinding
import com.galdalio.heroinestrategymanual.model.event.OrderQuerySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.PaySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.QrDialog
import com.galdalio.heroinestrategymanual.ui.home.HomeViewModel
import com.galdalio.heroinestrategymanual.ui.home.SettingsViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.BuyVipViewModel
import com.galdalio.heroinestrategymanual.util.WxPayUtil
import com.galdalio.lib_framework.network.model.VipPackageEntity
import com.galdalio.lib_framework.utils.LinkTouchMovementMethod
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.galdalio.lib_framework.utils.TouchableSpan
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.horizontal
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberEquitesActivity : BaseBindingActivity<ActivityMemberEquitesBinding>() {

    val mVm: SettingsViewModel by viewModels()
    /**
     * Built directly rather than through viewModels(), so this instance is not retained across
     * configuration changes.
     */
    val viewModel = BuyVipViewModel()
    val homeViewModel: HomeViewModel = HomeViewModel()
    var wxpayUtil: WxPayUtil? = null
    /**
     * Holds the type of the last confirmed package; set on confirm and read by onOrderResult to
     * decide whether to refresh user info.
     */
    var type: Int? = null
    /**
     * Package type selected when the list first loads; 5 is the type whose subtitle is computed
     * per month.
     */
    var normalSelectType = 5 // 默认选中的档位类型

    companion object {
        fun startNavigate(context: Context) {
            val intent = Intent(context, MemberEquitesActivity::class.java)
            // The bundle is empty, so the activity is started with no extras.
            val bundle = bundleOf()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    // 微信支付成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PaySuccessEvent) {
        // The outcome of the query arrives in the onOrderResult callback set in initView; nothing
        // happens if wxpayUtil has not been created yet.
        wxpayUtil?.queryOrder()
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> {
                finish()
            }

            R.id.tv_confirm -> {
                // Each selected package goes through the checks below, and selection handling
                // normally leaves one selected, so one order is created.
                theAdapter.data.forEach { vip ->
                    if (vip.isSelect) {

                        // The gate applies only while the checkbox is visible, which setData
                        // allows only when the package has a protocol title; returning exits the
                        // whole listener.
                        if (mBinding.btnVipAgreement.isVisible && !mBinding.btnVipAgreement.isSelected) {
                            Toaster.show("请勾选协议")
                            return@OnClickListener
                        }

                        // Stored before the order is created so the later order result can tell
                        // which package type was bought.
                        type = vip.type
                        createOrder(vip.id)

                    }
                }


            }

            R.id.btn_vip_agreement -> {
                mBinding.btnVipAgreement.isSelected = !mBinding.btnVipAgreement.isSelected
                setBtnAggreementShow()

            }
        }
    }

    private fun createOrder(id: String?) {
        // Only the success callback acts; failures and the third callback are empty, so a failed
        // order creation gives no feedback here.
        viewModel.createOrder(id, {
            wxpayUtil?.sendPay(it?.weixinAppPayParams)
        }, { }, { })
    }

    private fun setBtnAggreementShow() {
        // Checked shows the tick image over the normal background; unchecked clears the image
        // (resource 0) and shows the unselected background.
        if (mBinding.btnVipAgreement.isSelected) {
            mBinding.btnVipAgreement.setImageResource(R.mipmap.ic_login_check_checked)
            mBinding.btnVipAgreement.setBackgroundResource(R.mipmap.ic_login_check_normal)
        } else {
            mBinding.btnVipAgreement.setImageResource(0)
            mBinding.btnVipAgreement.setBackgroundResource(R.mipmap.icon_no_select)
        }
    }

    /**
     * The first access attaches the adapter to the RecyclerView, sets horizontal layout and
     * installs the click handler, so it must happen after mBinding exists.
     */
    val theAdapter: BuyVipDialog.BuyVipAdapter by lazy {
        BuyVipDialog.BuyVipAdapter().also {
            mBinding.recyclerView.adapter = it
            mBinding.recyclerView.horizontal()
            mBinding.recyclerView.addItemDecoration(
                object : RecyclerView.ItemDecoration() {}
            )

            // setData marks the clicked item selected and refreshes the description, button text
            // and agreement; every other item is cleared before a full redraw.
            it.setOnItemClickListener { adapter, view, position ->
                theAdapter.data.forEachIndexed { index, vipPackageEntity ->
                    if (index == position) {
                        // 选中当前
                        setData(vipPackageEntity)
                    } else {
                        vipPackageEntity.isSelect = false
                    }
                }
                theAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        wxpayUtil = WxPayUtil(mContext)
        // On success, posts two events so other screens update, and for the listed types fetches
        // fresh user info, which starts the dialog chain.
        wxpayUtil?.onOrderResult = {
            if (it?.success == true) {
                Toaster.show("购买成功")

                // 数据流
                EventBus.getDefault().post(OrderQuerySuccessEvent())
                EventBus.getDefault().post(RefreshUserInfoEvent())

                if (type == 3 || type == 4 || type == 5 || type == 10) {
                    requestUserInfo()
                }
            }
        }
        // Builds the intro as plain text, then a bold size-24 "4", then the suffix.
        val builder = SpannableStringUtils.getBuilder("我们发现\n会员每周平均多自律")
            .append("4").setBold().setSize(24)
            .append("天哦~").create()

        mBinding.tvIntro.text = builder

        getVipPackageList()
    }

    private fun showFeedback() {
        // On success, shows a QrDialog with the service QR code and a title; closing it finishes
        // this activity. The third callback toggles the loading indicator.
        mVm.requestQr({
            QrDialog().apply {
                arguments = bundleOf(
                    "data" to it.customerServiceQrCode,
                    "title" to "领取会员充值沙漏奖励"
                )
                onDestroyAction = { this@MemberEquitesActivity.finish() }
                show(this@MemberEquitesActivity)
            }
        }, { }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun requestUserInfo() {
        // Only success continues the chain to the result dialog; failure is ignored.
        homeViewModel.requestUserInfo({
            showVipResultDialog()
        }, { })
    }

    private fun showVipResultDialog() {
        BuyVipResultDialog().apply {
            // Closing the result dialog opens the QR dialog, giving the order result dialog, then
            // QR dialog, then finish.
            onDestroyAction = { showFeedback() }
            show(this@MemberEquitesActivity)
        }
    }

    fun getVipPackageList() {
        viewModel.getVipPackageList({ body ->

            mBinding.ivMemberAbility.setUrl(body?.vipCompareImage)

            // Keeps types 3, 5 and 10 only; a null body or list leaves every later list null and
            // the adapter gets null.
            var filterList = body?.list?.filter { it.type == 3 ||
                    it.type == 5 ||
                    it.type == 10
            }

            // 按价格从低到高排序
            var lowerToHigherList = filterList?.sortedBy { it.price }

            // 计算日均价/月均价
            if (lowerToHigherList != null) {
                // The price is divided by 100, then by 31 for types 3 and 10 or by 12 for type 5;
                // for example, 3100 gives "1.00/天" and 12000 gives "10.00/月".
                for (bean in lowerToHigherList) {

                    if (bean.type == 3 || bean.type == 10) {
                        bean.subTitle =
                            "${String.format("%.2f", bean.price?.toFloat()?.div(100)?.div(31))}/天"

                    } else if (bean.type == 5) {
                        bean.subTitle =
                            "${String.format("%.2f", bean.price?.toFloat()?.div(100)?.div(12))}/月"
                    }

                }
            }


            // Selects every package whose type equals normalSelectType and fills the description
            // and button through setData; if none matches, nothing is selected and confirm does
            // nothing.
            if (normalSelectType > 0 && lowerToHigherList != null) {
                lowerToHigherList.forEach {
                    if (it.type == normalSelectType) {
                        setData(it)
                        it.isSelect = true
                    } else {
                        it.isSelect = false
                    }
                }
            }

            // Passes a fresh mutable copy so the adapter owns its own list.
            theAdapter.setNewInstance(lowerToHigherList?.toMutableList())
        }, { }, { })
    }

    /**
     * Marks the package selected and fills the description and confirm button; callers clear other
     * packages' selection themselves.
     */
    private fun setData(vip: VipPackageEntity) {
        vip.isSelect = true
        val userInfoDto = AccountManager.shared.userInfoDto
        val member = userInfoDto?.isMember
        if (vip.type == 3 || vip.type == 5
            || vip.type == 10
        ) {
            // A member (isMember == 1) sees the expiry date and a renew label; everyone else sees
            // the package description and a buy label.
            if (member == 1) { //会员
                mBinding.tvDesc.text =
                    SpannableStringUtils.getBuilder("1").setResourceId(R.mipmap.icon_desc_hint)
                        .append("当前会员将于${userInfoDto?.memberEndAt}到期,购买后有效顺延")
                        .create()
                mBinding.tvConfirm.text = "${"立即续费"} ¥${vip.priceString}"
            } else { //非会员
                mBinding.tvDesc.text =
                    SpannableStringUtils.getBuilder("1").setResourceId(R.mipmap.icon_desc_hint)
                        .append(vip.desc.toString()).create()
                mBinding.tvConfirm.text = "${"立即购买"} ¥${vip.priceString}"
            }
        } else {
            mBinding.tvDesc.text =
                SpannableStringUtils.getBuilder("1").setResourceId(R.mipmap.icon_desc_hint)
                    .append(vip.desc.toString()).create()
            mBinding.tvConfirm.text = "${"立即购买"} ¥${vip.priceString}"
        }

        // INVISIBLE keeps the layout space; with both titles empty the confirm check for the
        // agreement is skipped.
        if (TextUtils.isEmpty(vip.protocol1Title) && TextUtils.isEmpty(vip.protocol2Title)) {
            mBinding.tvVipAgreement.visibility = View.INVISIBLE
            mBinding.btnVipAgreement.visibility = View.INVISIBLE
        } else {
            mBinding.tvVipAgreement.visibility = View.VISIBLE
            mBinding.btnVipAgreement.visibility = View.VISIBLE

            val agreementBuilder = SpannableStringUtils.getBuilder("开通前阅读")

            if (!TextUtils.isEmpty(vip.protocol1Title)) {
                val t1 = object : TouchableSpan(
                    ContextCompat.getColor(mContext, R.color.primary_black)
                ) {
                    // The span is colored but its click does nothing.
                    override fun onClick(widget: View) {
                    }
                }
                agreementBuilder.append("《${vip.protocol1Title}》")
                    .setClickSpan(t1)
            }
            if (!TextUtils.isEmpty(vip.protocol2Title)) {
                val t2 = object : TouchableSpan(
                    ContextCompat.getColor(mContext, R.color.primary_black)
                ) {
                    override fun onClick(widget: View) {
                    }
                }
                agreementBuilder.append("《${vip.protocol2Title}》")
                    .setClickSpan(t2)
            }
            mBinding.tvVipAgreement.text = agreementBuilder.create()
            // The movement method lets the TouchableSpans receive touches and show pressed state.
            mBinding.tvVipAgreement.movementMethod =
                LinkTouchMovementMethod()
        }
    }

    override fun configImmersionBar() {
        // Pads the toolbar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }
}
