/*
 * A settings screen: a profile header filled from AccountManager, a fixed list of setting rows
 * drawn by ItemAdapter, and click handlers that open pages, dialogs or view-model requests.
 * initView reads the cached PeriodInfo and the stored audio flag to decide the starting state of
 * the two toggle rows, then hands the list to theAdapter. Toggle rows change their SettingItemDto
 * in place and call notifyDataSetChanged, so the adapter's data list holds the on/off state.
 * Header views are filled again by fullData when a RefreshUserInfoFinishEvent arrives, and the
 * unread-message dot is refreshed in initData and again on each onResume.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.databinding.ActivitySettingsBinding
import com.galdalio.heroinestrategymanual.databinding.ItemSettingsBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.dialog.CancelDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.PreCancelDialog
import com.galdalio.heroinestrategymanual.ui.dialog.QrDialog
import com.galdalio.heroinestrategymanual.ui.dialog.RestartDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SystemMessageSettingDialog
import com.galdalio.heroinestrategymanual.ui.home.CourseActivity
import com.galdalio.heroinestrategymanual.ui.home.SettingsActivity
import com.galdalio.heroinestrategymanual.ui.home.SettingsViewModel
import com.galdalio.heroinestrategymanual.ui.home.activity.InviteFriendActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MessageActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.UserInfoActivity
import com.galdalio.lib_framework.network.model.ITEMTYPE
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.SettingItemDto
import com.galdalio.lib_framework.utils.ACache
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.ext.divider
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import com.garvirix.monitor.glide.setUrlCircle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingsFragment :
    BaseBindingFragment<ActivitySettingsBinding>() {

    val mVm: SettingsViewModel by viewModels()

    /**
     * Binds one SettingItemDto row; each itemType picks which of the subtitle, right-hand text and
     * arrow views are shown.
     */
    class ItemAdapter() :
        BaseBindingAdapter<SettingItemDto, ItemSettingsBinding>(R.layout.item_settings) {

        override fun setItem(binding: ItemSettingsBinding, position: Int, item: SettingItemDto) {
            binding.tvItemTitle.setText(item.title)

            // Rows are recycled, so the arrow image is reset on every bind; otherwise a row that
            // once showed a toggle icon could keep it.
            binding.ivItemArrow.setImageResource(R.mipmap.icon_black_right_arrow)
            if (item.itemType == ITEMTYPE.VERSIONNUMBER) {
                binding.tvItemSubTitle.setVisibility(View.GONE)
                binding.tvItemRightTitle.setVisibility(View.VISIBLE)
                binding.ivItemArrow.setVisibility(View.GONE)
                // Shows the installed version name with a "v" prefix, so a version name of 1.2.0
                // appears as v1.2.0.
                binding.tvItemRightTitle.setText("v" + AppUtils.getAppVersionName())
            } else if (item.itemType == ITEMTYPE.MENSTRUALPERIOD || item.itemType == ITEMTYPE.AUDIO) {
                binding.tvItemSubTitle.setVisibility(View.VISIBLE)
                binding.tvItemRightTitle.setVisibility(View.GONE)
                binding.ivItemArrow.setVisibility(View.VISIBLE)

                // A null isOpen is treated as off, so an item built without a state draws the
                // closed icon and the "off" subtitle.
                var isOpen = false

                if (item.isOpen == true) {
                    isOpen = true
                }
                // For the two toggle rows the arrow view holds the open or closed switch icon
                // instead of the arrow.
                binding.ivItemArrow.setImageResource(
                    if (isOpen) {

                        R.mipmap.icon_task_open
                    } else {

                        R.mipmap.icon_task_close
                    }
                )
                binding.tvItemSubTitle.setText(
                    when (item.itemType) {
                        ITEMTYPE.MENSTRUALPERIOD -> {
                            if (isOpen) "例假模式" else "普通模式"
                        }
                        ITEMTYPE.AUDIO -> {
                            if (isOpen) "打开" else "关闭"
                        }

                        else -> {
                            ""
                        }
                    }
                )

            } else {
                // Every other row is a plain link showing only its title and arrow.
                binding.tvItemSubTitle.setVisibility(View.GONE)
                binding.tvItemRightTitle.setVisibility(View.GONE)
                binding.ivItemArrow.setVisibility(View.VISIBLE)
            }
        }
    }


    /**
     * Timestamps of the last five calls to onEggTrigger, oldest first, used to spot five calls in
     * quick succession.
     */
    var mHits = LongArray(5)

    /**
     * The first access attaches the adapter to recyclerView and installs the click handler, so it
     * must not run before mBinding exists; initView is the first caller.
     */
    val theAdapter: ItemAdapter by lazy {
        val adapter = ItemAdapter()
        mBinding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getItem(position)

            when (item.itemType) {

                ITEMTYPE.PRIVACY -> {
                    CommonWebActivity.openH5(
                        mContext,
                        "隐私协议",
                        "https://app.example/api/protocol/8"
                    )
                }

                ITEMTYPE.USERTERM -> {
                    CommonWebActivity.openH5(
                        mContext,
                        "用户协议",
                        "https://app.example/api/protocol/7"
                    )
                }


                ITEMTYPE.MENSTRUALPERIOD -> {

                    // Reads the state from before the click: an open row sends the request to end
                    // the mode, a closed row sends the request to start it.
                    val isOpen = (item.isOpen == true) ?: false

                    // The row is not flipped here; startMenstruation and endMenstruation update it
                    // only after the request succeeds.
                    if (isOpen) {
                        endMenstruation()

                    } else {
                        startMenstruation()
                    }

                }
                ITEMTYPE.AUDIO -> {
                    val isOpen = (item.isOpen == true) ?: false
                    if (isOpen) {
                        // The stored value uses the inverse rule read in initView: "1" means sound
                        // off and an empty string means on. Turning an open row off stores "1".
                        ACache.get(AppHelper.getApplication()).put("audio_setting", "1")
                    } else {
                        ACache.get(AppHelper.getApplication()).put("audio_setting", "")
                    }
                    // Flips the in-memory state right away, with no request, so the redraw matches
                    // what was just stored.
                    item.isOpen = !item.isOpen!!
                    adapter.notifyDataSetChanged()
                }
                ITEMTYPE.SYSTEMMESSAGESETTING -> {
                    showSystemMessageSettingDialog()
                }

                ITEMTYPE.SERVICE -> {
                    showFeedback()
                }

                else -> {

                }
            }
        }
        adapter
    }

    private fun showSystemMessageSettingDialog() {
        val dialog = SystemMessageSettingDialog()
        // Assumes the host activity is a BaseBindingActivity; any other host makes this cast
        // throw.
        dialog.show(activity as BaseBindingActivity<*>)
    }

    /**
     * The view model takes three callbacks: success, an error message to show, and a loading flag
     * that shows or hides the spinner.
     */
    private fun startMenstruation() {
        // Shows the spinner before the request starts; the third callback hides it once the
        // request ends.
        showLoading()
        mVm.startMenstruation({
            // On success, other listeners are told to reload period info, and every
            // MENSTRUALPERIOD row is marked open and redrawn.
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            Toaster.show("您已开启例假模式")

            theAdapter.data.forEach {
                if (it.itemType == ITEMTYPE.MENSTRUALPERIOD) {
                    it.isOpen = true
                }
            }
            theAdapter.notifyDataSetChanged()

        }, {

            Toaster.show(it)
        }, {

            if (it) {
                showLoading()
            } else {

                hideLoading()
            }
        })
    }

    /**
     * Mirrors startMenstruation: on success it posts the same refresh event and marks the
     * MENSTRUALPERIOD rows closed.
     */
    private fun endMenstruation() {
        showLoading()
        mVm.endMenstruation({
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            Toaster.show("您已关闭例假模式")

            theAdapter.data.forEach {
                if (it.itemType == ITEMTYPE.MENSTRUALPERIOD) {
                    it.isOpen = false
                }
            }
            theAdapter.notifyDataSetChanged()

        }, {
            Toaster.show(it)
        }, {
            if (it) {
                showLoading()
            } else {

                hideLoading()
            }
        })
    }

    private fun goCourse() {
        // Uses the PeriodInfo captured in initView; fullData does not refresh it, so while it is
        // null the course entry does nothing.
        if (info != null) {
            CourseActivity.startNavigate(mContext)
        }
    }

    private fun goMessage() {
        MessageActivity.startNavigate(mContext)
    }


    /**
     * Bound to the layout through mBinding.call; one listener serves several header views and
     * picks the action by view id.
     */
    val call: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.containerUserInfo -> {
                UserInfoActivity.startNavigate(mContext)
            }

            R.id.btn_message -> {
                goMessage()
            }

            R.id.tv_invite_friend -> {
                InviteFriendActivity.startNavigate(mContext)
            }

            R.id.tv_new_function -> {
                comment()
            }

            R.id.tv_login_out -> {
                showConfirmLogout()
            }

            R.id.tv_course_list -> {
                goCourse()
            }

            R.id.iv_activity_banner -> {
                val qr = AccountManager.shared.qrRes
                // Opens the banner link only when an ad image exists, the same test fullData uses
                // to show the banner.
                if ((qr?.operationAdConfig?.image?.length ?: 0) > 0) {
                    CommonWebActivity.openH5(mContext, "", qr?.operationAdConfig?.url)
                }
            }

            R.id.iv_setting_member -> {
                MemberEquitesActivity.startNavigate(mContext)
            }

            else -> {

            }
        }
    }

    /**
     * The confirm callback logs out and then dismisses the dialog; cancelling changes nothing.
     */
    private fun showConfirmLogout() {
        val dialog = CommonDialog()
        val bundle = bundleOf()
        bundle.putString("title", "是否退出登录?")
        bundle.putString("id", "")
        bundle.putString("type", "delete")
        dialog.setArguments(bundle)
        dialog.btnConfirm = {
            AccountManager.shared.logout()
            dialog.dismiss()
        }
        // Assumes the host is MainActivity; any other host makes this cast throw.
        dialog.show(activity as MainActivity)
    }

    /**
     * A two-step flow: confirming this first dialog opens CancelDialog, which does the actual
     * account removal.
     */
    private fun showCancelDialog() {
        val dialog = PreCancelDialog()
        dialog.onConfirm = {
            showActualCancelDialog()
        }
        dialog.show(activity as MainActivity)
    }

    private fun showActualCancelDialog() {
        val dialog = CancelDialog()
        // The callback gets the dialog itself; it is dismissed and the user logged out only when
        // removeAccount succeeds, so on failure the dialog stays open and an error toast is shown.
        dialog.removeAction = { d ->
            mVm.removeAccount({
                d.dismiss()
                AccountManager.shared.logout()
            }, {
                Toaster.show(it)
            }, {

                if (it) {
                    showLoading()
                } else {

                    hideLoading()
                }
            })

        }
        dialog.show(activity as MainActivity)
    }

    private fun showFeedback() {
        // Asks for the QR data first and opens QrDialog only on success, passing the
        // customer-service QR code under the "data" key.
        mVm.requestQr({
            val dialog = QrDialog()
            val bundle = bundleOf("data" to it.customerServiceQrCode)
            dialog.arguments = bundle
            dialog.show(activity as MainActivity)
        }, {
            Toaster.show(it)
        }, {

            if (it) {
                showLoading()
            } else {

                hideLoading()
            }
        })
    }

    private fun showRestartDialog() {
        val dialog = RestartDialog()
        // Confirming hands the restart to AccountManager; nothing else in this fragment changes.
        dialog.onConfirm = {
            AccountManager.shared.restart()
        }
        dialog.show(activity as MainActivity)
    }

    /**
     * Copied once from AccountManager in initView; it decides the first state of the period toggle
     * and whether goCourse navigates.
     */
    var info: PeriodInfo? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Must be set before the list is built below, which reads it to set the period row's
        // state.
        info = AccountManager.shared.periodInfo
        fullData()

        mBinding.call = call
        // Draws a one-pixel divider in a light grey between rows.
        mBinding.recyclerView.divider(Color.parseColor("#DEDEDE"), 1, false)

        val list = ArrayList<SettingItemDto>()

        var isOpenMenstrualPeriod = false
        if (info == null) {

        } else {
            // A menstruation value of 1 means the mode is on; any other value, or a null info,
            // leaves the row off.
            isOpenMenstrualPeriod = info?.menstruation == 1
        }

        // an empty stored value means the sound effects are on
        var isOpenAudio = false
        val audioA = ACache.get(AppHelper.getApplication()).getAsString("audio_setting")
        // A missing or empty cache entry counts as on, so a fresh install starts with sound
        // enabled.
        isOpenAudio = TextUtils.isEmpty(audioA)

        // Only the two toggle rows get a state; the rest use SettingItemDto's defaults, and the
        // order added here is the order shown.
        list.add(SettingItemDto("例假设置", ITEMTYPE.MENSTRUALPERIOD, "", isOpenMenstrualPeriod))
        list.add(SettingItemDto("音效设置", ITEMTYPE.AUDIO, "", isOpenAudio))
        list.add(SettingItemDto("系统消息设置", ITEMTYPE.SYSTEMMESSAGESETTING))

        list.add(SettingItemDto("有问题找客服", ITEMTYPE.SERVICE))
        list.add(SettingItemDto("隐私政策", ITEMTYPE.PRIVACY))
        list.add(SettingItemDto("用户协议", ITEMTYPE.USERTERM))
        list.add(SettingItemDto("版本号", ITEMTYPE.VERSIONNUMBER))

        // This is the first access to theAdapter, so the lazy block runs here and attaches the
        // adapter before the data arrives.
        theAdapter.setNewInstance(list)


    }

    override fun initData() {
        super.initData()
        getUnReadMessage()
    }

    /**
     * Shows the red dot for any unread count above zero and hides it for zero; a null count leaves
     * it unchanged, and errors and loading are ignored.
     */
    private fun getUnReadMessage() {
        mVm.getUnreadMessage({
            if (it != null) {
                if (it > 0) {
                    mBinding.viewMenuRed.visibility = View.VISIBLE
                } else {
                    mBinding.viewMenuRed.visibility = View.GONE
                }
            }
        }, {

        }, {

        })
    }

    /**
     * Delivered on the main thread, so fullData can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        fullData()
    }

    /**
     * Fills the header from the cached user and QR data; when either cache entry is null, the
     * views tied to it keep what they showed before.
     */
    private fun fullData() {

        val userInfoDTO = AccountManager.shared.userInfoDto
        if (userInfoDTO != null) {

            // With no phone number the field shows a prompt to bind one, in grey instead of the
            // primary black.
            if ((userInfoDTO.mobile?.length ?: 0) > 0) {
                mBinding.tvUserPhone.setText(userInfoDTO.mobile)
                mBinding.tvUserPhone.setTextColor(
                    mContext.getColor(
                        R.color.primary_black
                    )
                )
            } else {
                mBinding.tvUserPhone.setText("绑定手机号解锁全部功能")
                mBinding.tvUserPhone.setTextColor(mContext.getColor(R.color.color_888888))
            }

            mBinding.tvUserName.setText(userInfoDTO.nickname)
            mBinding.ivProfile.setUrlCircle(userInfoDTO.avatar)

            // Only isMember equal to 1 shows both VIP badges; any other value hides them.
            if (userInfoDTO.isMember == 1) {
                mBinding.ivVip.visibility = View.VISIBLE
                mBinding.ivVipProfileBg.visibility = View.VISIBLE
            } else {
                mBinding.ivVip.visibility = View.GONE
                mBinding.ivVipProfileBg.visibility = View.GONE
            }
        }

        val qr = AccountManager.shared.qrRes

        if (qr != null) {

            if ((qr.operationAdConfig?.image?.length ?: 0) > 0) {
                mBinding.ivActivityBanner.visibility = View.VISIBLE
                mBinding.ivActivityBanner.setUrl(qr.operationAdConfig?.image)
            } else {
                // INVISIBLE rather than GONE, so the banner keeps its space in the layout when
                // there is no image.
                mBinding.ivActivityBanner.visibility = View.INVISIBLE
            }
        }


    }


    private fun comment() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Asks an installed app store to open this app's own page, using the market scheme and
            // the package name.
            intent.data = Uri.parse("market://details?id=${mContext.packageName}")
            // NEW_TASK lets the launch work even when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        } catch (e: Exception) {
            Toaster.show("您的手机没有安装安卓应用市场")
        }
    }
    override fun onResume() {
        super.onResume()

        getUnReadMessage()

    }

    companion object {
        /**
         * Opens SettingsActivity with the given PeriodInfo as a "data" extra; bundleOf accepts it
         * only if PeriodInfo is Parcelable or Serializable.
         */
        fun startNavigate(context: Context, info: PeriodInfo) {
            val intent = Intent(
                context,
                SettingsActivity::class.java
            )
            val bundle = bundleOf("data" to info)

            intent.putExtras(bundle)


            context.startActivity(intent)
        }
    }

    private fun onEggTrigger(isPushToken: Boolean) {
        // Shifts the timestamps left by one to make room for the newest at the end.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        // Fires when the oldest of the five calls is at most 2000 ms old. For calls at 0, 400,
        // 800, 1200 and 1600 ms, mHits[0] is 0, which is at least 1600 − 2000, so it triggers.
        if (mHits[0] >= SystemClock.uptimeMillis() - 2000) {
            // Clearing the history means the next trigger needs five fresh calls, not just one
            // more.
            mHits = LongArray(5)
            // 连续点击太频繁，调一个测试功能
            if (isPushToken) {
                val pushToken = AccountManager.shared.pushToken
                // Copies and shows the push token only if one exists; otherwise the trigger passes
                // without a message.
                if (pushToken != null) {
                    ClipboardUtils.copyText(pushToken)
                    Toaster.show("复制PushToken成功:" + pushToken)
                }
            } else {
                // The other mode copies the device UDID to the clipboard and shows it in a toast.
                val udid = AccountManager.shared.getUDID()
                ClipboardUtils.copyText(udid)
                Toaster.show("复制udid成功:" + udid)
            }
        }
    }

}
