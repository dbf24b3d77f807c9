/*
 * Shows the settings screen: a header with the current user's phone, nickname and avatar, a row of
 * buttons, and a four-row list. Row taps and button taps are dispatched on item type or view id to
 * web pages, dialogs, other screens or the store page. Account actions such as logout, account
 * removal and the customer-service QR code go through AccountManager or SettingsViewModel
 * callbacks that also toggle the loading indicator. The header is filled when the screen opens and
 * again on each RefreshUserInfoFinishEvent.
 */
package com.galdalio.heroinestrategymanual.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivitySettingsBinding
import com.galdalio.heroinestrategymanual.databinding.ItemSettingsBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.dialog.CancelDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.PreCancelDialog
import com.galdalio.heroinestrategymanual.ui.dialog.QrDialog
import com.galdalio.heroinestrategymanual.ui.dialog.RestartDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.InviteFriendActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.UserInfoActivity
import com.galdalio.lib_framework.network.model.ITEMTYPE
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.SettingItemDto
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.divider
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrlCircle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingsActivity : BaseBindingActivity<ActivitySettingsBinding>() {

    /**
     * Activity-scoped view model that runs the network calls for account removal and the
     * customer-service QR code.
     */
    val mVm: SettingsViewModel by viewModels()

    //隐藏功能：打印推送token 和 udid的点击数组
    var mHits = LongArray(5)

    /**
     * Read from the "data" extra that startNavigate writes.
     */
    var info: PeriodInfo? = null

    /**
     * Header data is filled before the list is built, and the click listener is handed to the
     * layout binding so its views route taps to call.
     */
    override fun initView(savedInstanceState: Bundle?) {

        intent.extras?.let { it ->
            info = it.getSerializable("data") as PeriodInfo
        }
        fullData()

        mBinding.call = call

        val recyclerView = mBinding.recyclerView

        recyclerView.divider(Color.parseColor("#DEDEDE"), 1, false)
        // The order of these adds sets the display order, so the service row is at position 0 and
        // the version row at position 3.
        val dataSet = mutableListOf<SettingItemDto>()

        dataSet.add(SettingItemDto("有问题找客服", ITEMTYPE.SERVICE))
        dataSet.add(SettingItemDto("隐私政策", ITEMTYPE.PRIVACY))
        dataSet.add(SettingItemDto("用户协议", ITEMTYPE.USERTERM))
        dataSet.add(SettingItemDto("版本号", ITEMTYPE.VERSIONNUMBER))

        // This first use of theAdapter runs its lazy block, which also attaches the adapter to the
        // recycler view.
        theAdapter.setNewInstance(dataSet)
    }

    //设置列表适配器
    val theAdapter: ItemAdapter by lazy {
        // The adapter is attached while it is created, so reading theAdapter anywhere is enough to
        // wire up the list.
        val adapter = ItemAdapter().apply {
            mBinding.recyclerView.adapter = this
        }
        adapter.apply {
            // Dispatch uses the item type rather than the position, so reordering rows needs no
            // change here; taps on the version row fall to the empty else branch.
            setOnItemClickListener { baseAdapter, view, position ->
                val item = getItem(position)
                when (item.itemType) {
                    ITEMTYPE.SERVICE -> {
                        showFeedback()
                    }
                    ITEMTYPE.PRIVACY -> {
                        CommonWebActivity.openH5(mContext, "隐私协议", "https://app.example/api/protocol/8")
                    }
                    ITEMTYPE.USERTERM -> {
                        CommonWebActivity.openH5(mContext, "用户协议", "https://app.example/api/protocol/7")
                    }
                    else -> {

                    }
                }
            }
        }
    }

    class ItemAdapter : BaseBindingAdapter<SettingItemDto, ItemSettingsBinding>(R.layout.item_settings) {
        /**
         * Both branches set both visibilities because recycled rows keep the state of their
         * earlier item. The version row shows "v" plus the app version name in place of the arrow.
         */
        override fun setItem(binding: ItemSettingsBinding, position: Int, item: SettingItemDto) {
            binding.tvItemTitle.text = item.title
            if (item.itemType == ITEMTYPE.VERSIONNUMBER) {
                binding.tvItemRightTitle.visibility = View.VISIBLE
                binding.ivItemArrow.visibility = View.GONE
                binding.tvItemRightTitle.text = "v" + AppUtils.getAppVersionName()
            } else {
                binding.tvItemRightTitle.visibility = View.GONE
                binding.ivItemArrow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * View ids not matched here are ignored.
     */
    val call = View.OnClickListener {

        when (it.id) {
            R.id.btn_back -> {
                onBackPressed()
            }

            R.id.containerUserInfo -> { //更改用户信息
                UserInfoActivity.startNavigate(mContext)
            }

            R.id.tv_invite_friend -> { //邀请码
                InviteFriendActivity.startNavigate(this)
            }

            R.id.tv_new_function -> { //给我们好评
                comment()
            }

            R.id.tv_login_out -> {
                showConfirmLogout()
            }
        }
    }

    private fun showConfirmLogout() {
        // The title, id and type arguments are read by CommonDialog; confirming logs out first and
        // then closes the dialog.
        val dialog = CommonDialog().apply {
            arguments = bundleOf(
                "title" to "是否退出登录?",
                "id" to "",
                "type" to "delete"
            )
            btnConfirm = { _ ->
                AccountManager.shared.logout()
                dismiss()
            }
        }
        dialog.show(this)
    }

    private fun showCancelDialog() {
        // Account removal takes two steps: confirming this dialog only opens the real cancel
        // dialog.
        PreCancelDialog().apply {
            onConfirm = {
                showActualCancelDialog()
            }
        }.show(this)
    }

    /**
     * Delivered on the main thread so the header views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        fullData()
    }

    private fun showActualCancelDialog() {
        CancelDialog().apply {
            // removeAccount takes a success callback, an error callback that receives a message to
            // toast, and a loading callback that shows or hides the loading indicator.
            removeAction = { d ->
                mVm.removeAccount(
                    {
                        // The dialog is dismissed before logout.
                        d.dismiss()
                        AccountManager.shared.logout()
                    },
                    { it ->
                        Toaster.show(it)
                    },
                    { isShow ->
                        if (isShow) showLoading() else hideLoading()
                    }
                )

            }
        }.show(this)
    }

    private fun showFeedback() {
        // On success the QR code value is passed to QrDialog under the "data" key.
        mVm.requestQr(
            { qrRes ->
                QrDialog().apply {
                    arguments = bundleOf("data" to qrRes.customerServiceQrCode)
                }.show(this)
            },
            { it ->
                Toaster.show(it)
            },
            { isShow ->
                if (isShow) showLoading() else hideLoading()
            }
        )

    }

    private fun fullData() {
        // If no user info is stored yet, the header keeps whatever it showed before.
        AccountManager.shared.userInfoDto?.let { info ->
            mBinding.tvUserPhone.text = info.mobile
            mBinding.tvUserName.text = info.nickname
            mBinding.ivProfile.setUrlCircle(info.avatar)
        }
    }

    private fun showRestartDialog() {
        RestartDialog().apply {
            onConfirm = {
                AccountManager.shared.restart()
            }
        }.show(this)
    }


    private fun comment() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Opens this app's own page in an installed store app via the market scheme.
            intent.data = Uri.parse("market://details?id=" + mContext.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        } catch (e: Exception) {
            // Reached when no activity can handle the market link.
            Toaster.show("您的手机没有安装安卓应用市场")
        }
    }

    /**
     * mHits holds the uptimes of the last five taps, oldest first. Each call shifts them left and
     * stores the current time last.
     */
    private fun onEggTrigger(isPushTokenTrigger: Boolean) {
        //src 拷贝的源数组
        //srcPos 从源数组的那个位置开始拷贝
        //desc 目标数组
        //descPos 从目标数组的那个位置开始写数据
        //length 从源数组里面拷贝多少个数据到目标数组
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于2000毫秒，即连续5次点击
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        // Taps at 10000, 10400, 10800, 11200 and 11600 ms leave mHits[0] at 10000, which is at
        // least 11600 minus 2000, so the fifth tap triggers. The initial zeros fail this test
        // unless uptime is under 2000 ms.
        if (mHits[0] >= SystemClock.uptimeMillis() - 2000) {
            // A fresh array means a sixth quick tap does not trigger again; five new taps are
            // needed.
            mHits = LongArray(5)
            if (isPushTokenTrigger) {
                // If there is no push token, nothing is copied and no toast is shown.
                AccountManager.shared.pushToken?.let {
                    ClipboardUtils.copyText(it)
                    Toaster.show("复制PushToken成功:$it")
                }
            } else {
                val uuid = AccountManager.shared.getUDID()
                ClipboardUtils.copyText(uuid)
                Toaster.show("复制udid成功:$uuid")
            }
        }
    }

    companion object {

        /**
         * Puts the period info under "data", the key initView reads back.
         */
        fun startNavigate(context: Context, info: PeriodInfo) {
            val intent = Intent(context, SettingsActivity::class.java).apply {
                putExtras(bundleOf("data" to info))
            }
            context.startActivity(intent)
        }

    }

    override fun configImmersionBar() {
        // titleBar pads the toolbar so it does not sit under the status bar, and dark status bar
        // icons are requested.
        ImmersionBar.with(this) // 初始化，执行下列代码
            .titleBar(mBinding.containerToolbar) //解决状态栏和布局重叠问题
            .statusBarDarkFont(true)
            .init()
    }


}
