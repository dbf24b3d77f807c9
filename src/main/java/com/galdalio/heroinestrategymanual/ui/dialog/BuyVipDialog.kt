/*
 * Shows a bottom dialog that lists membership packages, lets the user pick one and pay for it, and
 * then chains follow-up dialogs after a successful payment. getVipPackageList loads the packages,
 * keeps and orders three types, and preselects one; selecting an item calls setData, which fills
 * the description, price button and agreement row. The confirm click checks the agreement,
 * remembers the package type and creates an order whose pay parameters go to wxpayUtil.
 * PaySuccessEvent triggers an order query, and the onOrderResult callback set in initView then
 * either dismisses or runs the user-info, result and QR dialog chain. The waitingForChildDialog
 * and pendingDismiss flags hold back dismissal while a child dialog is open.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogBuyVipBinding
import com.galdalio.heroinestrategymanual.databinding.ItemBuyVipBinding
import com.galdalio.heroinestrategymanual.model.event.OrderQuerySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.PaySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.home.HomeViewModel
import com.galdalio.heroinestrategymanual.ui.home.SettingsViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.BuyVipViewModel
import com.galdalio.heroinestrategymanual.util.WxPayUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.VipPackageEntity
import com.galdalio.lib_framework.utils.LinkTouchMovementMethod
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.galdalio.lib_framework.utils.TouchableSpan
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.horizontal
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.widget.decoration.NormalItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyVipDialog : BaseBindingDialog<DialogBuyVipBinding>() {
    /**
     * Comes from the viewModels delegate and is used only for the customer-service QR request;
     * viewModel and homeViewModel below are plain instances created with the dialog.
     */
    val mVm by viewModels<SettingsViewModel>()

    val viewModel = BuyVipViewModel()

    val homeViewModel = HomeViewModel()

    /**
     * Full width, content height, bottom gravity and no outside-touch dismissal give a
     * bottom-sheet style dialog.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    var wxpayUtil: WxPayUtil? = null

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isTouchOutside(): Boolean {
        return false
    }

    /**
     * Type of the package last sent to createOrder; onOrderResult reads it to choose between
     * dismissing and the result dialog chain.
     */
    var type: Int? = null

    /**
     * Overwritten in initView whenever arguments exist, so the value 10 applies only when no
     * arguments are set; startNavigate always sets them.
     */
    var normalSelectType: Int = 10

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.call = call

        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to the
        // destroyed dialog.
        EventBus.getDefault().register(this)

        arguments?.let {
            // Falls back to 1 only when the bundle lacks the key; startNavigate passes 0 by
            // default, which turns preselection off in getVipPackageList.
            normalSelectType = it.getInt("normalSelectType",1)
        }

        wxpayUtil = WxPayUtil(mContext)
        // On success, types 3, 4, 5 and 10 stay open and go on to requestUserInfo, which leads to
        // the result dialog; any other type, such as 6, dismisses at once. onPaySuccess runs in
        // both branches.
        wxpayUtil!!.onOrderResult = {
            if (it?.success == true) {
                Toaster.show("购买成功")
                EventBus.getDefault().post(OrderQuerySuccessEvent())
                EventBus.getDefault().post(RefreshUserInfoEvent())
                if(type!=3&&type!=4&&type!=5&&type!=10){
                    dismiss()
                }else{
                    requestUserInfo()
                }
                onPaySuccess?.invoke()
            }
        }
        // The list loads right after setup, so the first selection and its setData call happen in
        // the response callback.
        getVipPackageList()
    }



    /**
     * Binds one package card showing its title, a large price, its subtitle, a tag, and a
     * background that depends on isSelect.
     */
    class BuyVipAdapter :
        BaseBindingAdapter<VipPackageEntity, ItemBuyVipBinding>(R.layout.item_buy_vip) {
        override fun setItem(
            binding: ItemBuyVipBinding,
            position: Int,
            item: VipPackageEntity
        ) {

            binding.tvTitle.text = item.title
            val type = item.type
            // For subscription types the card shows a per-day price: priceString "68.00" for type
            // 10 gives 68 / 90 = 0.755…, shown as "0.76". A priceString that is not a number gives
            // "0.00".
            val builder = if (type == 3 || type == 5 || type == 10) { //3:月度 5:年度 10:季度
                val days = if (type == 3) {
                    30
                } else if (type == 5) {
                    365
                } else {
                    90
                }
                SpannableStringUtils.getBuilder("¥")
                    .append(String.format("%.2f", (item.priceString?.toFloatOrNull() ?: 0f) / days))
                    .setSize(30)
                    .setBold().append("\n元/天")
                    .setForegroundColor(context.getColor(R.color.color_cacaca))
                    .create()
            } else {
                // Other types show the raw priceString; the appended line break keeps the two-line
                // height of the per-day layout.
                SpannableStringUtils.getBuilder("¥").append("${item.priceString}")
                    .setSize(30)
                    .setBold().append("\n")
                    .create()
            }
            binding.tvPrice.text = builder

            binding.clContainer.background = if (item.isSelect) {
                context.getDrawable(R.drawable.bg_select_vip_item)
            } else {
                context.getDrawable(R.drawable.bg_unfinish_sign_bg)
            }

            binding.clContainer.setPadding(0, 0, 0, DensityUtil.dip2px(context, 14f))




            // INVISIBLE rather than GONE keeps the tag's space so cards of all types line up.
            if(type!=5){
                binding.tvTag.visibility = View.INVISIBLE
            }else{
                binding.tvTag.visibility = View.VISIBLE
            }
            binding.tvDesc.text = item.subTitle
            binding.tvOriginPrice.visibility = View.GONE
        }

    }

    /**
     * On first access this attaches the adapter to the RecyclerView with a horizontal layout and
     * 4dp item spacing. Both the list response and the confirm click can trigger that first
     * access.
     */
    val theAdapter: BuyVipAdapter by lazy {
        val buyVipAdapter = BuyVipAdapter()

        mBinding.recyclerView.apply {
            adapter = buyVipAdapter

            horizontal()

            addItemDecoration(NormalItemDecoration().apply {
                setBounds(
                    DensityUtil.dip2px(buyVipAdapter.context, 4f)
                )
            })

        }
        // Marks only the tapped item as selected and clears every other one, fills the dialog from
        // the tapped item, then redraws all cards so the backgrounds change.
        buyVipAdapter.setOnItemClickListener { adapter, view, position ->
            theAdapter.data.forEachIndexed { index, item ->
                if (index == position) {
                    item.isSelect = true
                    setData(item)
                } else {
                    item.isSelect = false
                }

            }
            theAdapter.notifyDataSetChanged()
        }
        buyVipAdapter
    }

    var onPaySuccess: (() -> Unit)? = null
    var btnLookRecord: (() -> Unit)? = null




    fun getVipPackageList() {
        viewModel.getVipPackageList(onSuccess = {

            if(normalSelectType>0&&it!=null){
                it?.list?.forEach {
                    it.isSelect = it.type == normalSelectType
                }
            }

            val list = it?.list?.toMutableList()?.filter {
                // Only types 6, 5 and 10 are shown, ordered by sort key 6 → 10 → 5, so a list of
                // [5, 6, 10] shows as 6, 10, 5.
                it.type == 6 || it.type == 5 || it.type == 10
            }?.sortedBy {
                if (it.type == 6) {
                    1
                } else if (it.type == 10) {
                    2
                } else if (it.type == 5) {
                    3
                } else {
                    4
                }
            }?.toMutableList()

            list?.forEach {
                if (it.isSelect) {
                    setData(it)
                }
                if (it.type == 6) {
                    it.subTitle = "${it.hourglass}-${it.hourglassMax}沙漏"
                } else if (it.type == 3) {
                    // price appears to be in cents and uses integer division: 6800 gives 68, while
                    // 6850 also gives 68 because the fraction is dropped.
                    it.subTitle = "共计${(it.price ?: 0) / 100}元"
                } else if (it.type == 5) {
                    it.subTitle = "共计${(it.price ?: 0) / 100}元"
                } else if (it.type == 10) {
                    it.subTitle = "共计${(it.price ?: 0) / 100}元"
                } else if (it.type == 1) {
                    it.subTitle = "${it.hourglass}沙漏"
                }
            }

            theAdapter.setNewInstance(list?.toMutableList())
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {})
    }

    val call = View.OnClickListener {

        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.tv_confirm -> {
                theAdapter.let {
                    it.data.forEach {
                        if (it.isSelect) {
                            // Any order needs the agreement box ticked whenever the agreement row
                            // is visible; the labelled return leaves the whole click handler, so
                            // no order is created.
                            if (mBinding.btnVipAgreement.visibility == View.VISIBLE && mBinding.btnVipAgreement.isSelected.not()) {
                                Toaster.show("请勾选协议")
                                return@OnClickListener
                            }
                            // Stored before the order so the later payment result can tell which
                            // package type was bought.
                            type = it.type
                            createOrder(it.id)
                        }
                    }
                }

            }

            R.id.tv_buy_record -> {
                showSandClockRecordDialog()
            }

            R.id.btn_vip_agreement -> {
                // The selected state of the button stands in for the checkbox value; the images
                // are then redrawn to match.
                mBinding.btnVipAgreement.isSelected = !mBinding.btnVipAgreement.isSelected
                setBtnAggreementShow()

            }

        }

    }

    private fun setBtnAggreementShow() {
        if (mBinding.btnVipAgreement.isSelected) {
            mBinding.btnVipAgreement.setImageResource(R.mipmap.ic_login_check_checked)
            mBinding.btnVipAgreement.setBackgroundResource(R.mipmap.ic_login_check_normal)
        } else {
            // Resource 0 clears the check image, so only the unselected background shows.
            mBinding.btnVipAgreement.setImageResource(0)
            mBinding.btnVipAgreement.setBackgroundResource(R.mipmap.icon_no_select)
        }
    }

    private fun createOrder(packageId: String?) {
        // On success only the WeChat app pay parameters are passed on; the purchase outcome
        // arrives later through PaySuccessEvent and the order query.
        viewModel.createOrder(packageId, onSuccess = {
            wxpayUtil?.sendPay(it?.weixinAppPayParams)
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {})
    }

    private fun showFeedback() {

        // Opens the QR dialog once the QR data arrives. Its destroy action clears the child-dialog
        // wait and carries out any dismiss deferred in the meantime.
        mVm.requestQr(onSuccess = {

            if (!isAdded || activity == null) return@requestQr

            val dialog = QrDialog()
            dialog.arguments = bundleOf(
                "data" to it.customerServiceQrCode,
                "title" to "领取会员充值沙漏奖励"
                )
            dialog.onDestroyAction = {
                onChildDialogDismissed()
            }
            val theActivity = activity
            if (theActivity is BaseBindingActivity<*>) {
                // Set before show, so a dismiss during the QR dialog is deferred instead of
                // closing this dialog underneath it.
                waitingForChildDialog = true
                dialog.show(theActivity)
            }
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * First dialog of the post-purchase chain; when it is destroyed it opens the QR dialog through
     * showFeedback instead of clearing the wait flag.
     */
    private fun showVipResultDialog() {
        if (!isAdded || activity == null) return

        val dialog = BuyVipResultDialog()

        dialog.onDestroyAction = {
            showFeedback()
        }
        val theActivity = activity
        if (theActivity is BaseBindingActivity<*>) {
            waitingForChildDialog = true
            dialog.show(theActivity)
        }
    }

    private fun requestUserInfo() {
        // Failures are ignored, so the result dialog appears only after the user info refreshes
        // successfully.
        homeViewModel.requestUserInfo(onSuccess = {
            showVipResultDialog()
        }, onFail = {})
    }

    private fun showSandClockRecordDialog() {
        if (!isAdded || activity == null) return

        val dialog = SandClockRecordDialog()
        dialog.onDestroyAction = {
            onChildDialogDismissed()
        }
        val theActivity = activity
        if (theActivity is BaseBindingActivity<*>) {
            // The record dialog is given the host activity before showing; when it closes,
            // onChildDialogDismissed clears the wait.
            dialog.activity = theActivity
            waitingForChildDialog = true
            dialog.show(theActivity)
        }
    }
    /**
     * Fills the description, confirm button and agreement row from one package; it runs on
     * preselection and on each item tap.
     */
    private fun setData(vipPackageEntity: VipPackageEntity) {
        val userInfoDto = AccountManager.shared.userInfoDto
        val member = userInfoDto?.isMember()

        // Existing members buying a subscription type (3, 5 or 10) see renewal text with their end
        // date; everyone else sees the package's own desc.
        if((vipPackageEntity.type ==3 ||vipPackageEntity.type ==5 ||vipPackageEntity.type ==10 )  && member ==1){
            mBinding.tvDesc.text =
                SpannableStringUtils.getBuilder("1").setResourceId(R.mipmap.icon_desc_hint)
                    .append("当前会员将于${userInfoDto?.memberEndAt}到期,购买后有效顺延")
                    .create()
            mBinding.tvConfirm.text = "立即续费 ¥${vipPackageEntity.priceString}"
        }else{
            mBinding.tvDesc.text =
                SpannableStringUtils.getBuilder("1").setResourceId(R.mipmap.icon_desc_hint)
                    .append("${vipPackageEntity.desc}")
                    .create()
            mBinding.tvConfirm.text = "立即购买 ¥${vipPackageEntity.priceString}"
        }


        // When both protocol titles are empty the row is hidden, which also turns off the
        // agreement check in the confirm handler. The checkbox state is not reset when switching
        // packages.
        if (TextUtils.isEmpty(vipPackageEntity.protocol1Title) && TextUtils.isEmpty(
                vipPackageEntity.protocol2Title
            )
        ) {
            mBinding.tvVipAgreement.visibility = View.INVISIBLE
            mBinding.btnVipAgreement.visibility = View.INVISIBLE
        } else {
            mBinding.tvVipAgreement.visibility = View.VISIBLE
            mBinding.btnVipAgreement.visibility = View.VISIBLE

            SpannableStringUtils.getBuilder("开通前阅读").apply {
                if (!TextUtils.isEmpty(vipPackageEntity.protocol1Title)) {
                    val color = ContextCompat.getColor(requireContext(), R.color.primary_black)
                    // Each non-empty title becomes a tappable span that opens its content in
                    // CommonWebActivity.
                    append("《${vipPackageEntity.protocol1Title}》").setClickSpan(object : TouchableSpan(
                        color,
                        color, color
                    ) {
                        override fun onClick(widget: View) {
                            CommonWebActivity.openH5(
                                requireContext(),
                                vipPackageEntity.protocol1Title,
                                vipPackageEntity.protocol1Content,
                                true,
                                true
                            )
                        }
                    })
                }

                if (!TextUtils.isEmpty(vipPackageEntity.protocol2Title)) {
                    val color = ContextCompat.getColor(requireContext(), R.color.primary_black)
                    append("《${vipPackageEntity.protocol2Title}》").setClickSpan(object :
                        TouchableSpan(color, color, color) {
                        override fun onClick(widget: View) {
                            CommonWebActivity.openH5(
                                requireContext(),
                                vipPackageEntity.protocol2Title,
                                vipPackageEntity.protocol2Content,
                                true,
                                true
                            )
                        }
                    })
                }
            }.also {
                mBinding.tvVipAgreement.text = it.create()
                // Without this movement method the TouchableSpan click handlers would not receive
                // touches.
                mBinding.tvVipAgreement.movementMethod = LinkTouchMovementMethod()
            }


        }
    }

    /**
     * Runs on the main thread because the order query result drives toasts and dialog changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PaySuccessEvent) {
        wxpayUtil?.queryOrder()
    }

    //判断是否等待子弹窗消失
    private var waitingForChildDialog = false
    private var pendingDismiss = false

    // 重写dismiss方法，判断是否有子弹窗存在
    override fun dismiss() {
        // A dismiss requested while a child dialog is open, such as the one in onOrderResult, is
        // only recorded; onChildDialogDismissed carries it out later.
        if (waitingForChildDialog) {
            pendingDismiss = true
        } else {
            super.dismiss()
        }
    }
    // 子弹窗消失时调用
    fun onChildDialogDismissed() {
        waitingForChildDialog = false
        // The flag is not cleared here, but super.dismiss ends this dialog, so it does not matter.
        if (pendingDismiss) {
            super.dismiss()
        }
    }




    companion object {
        /**
         * A null activity is ignored. The default 0 opens the dialog with no package preselected.
         */
        fun startNavigate(context: AppCompatActivity?,normalSelectType:Int = 0) {
            if (context != null) {
                BuyVipDialog().apply {
                    arguments = bundleOf("normalSelectType" to normalSelectType)
                }.show(context)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)

    }





}
