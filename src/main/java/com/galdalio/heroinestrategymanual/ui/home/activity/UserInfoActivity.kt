/*
 * Shows the signed-in user's avatar, VIP badge, nickname row and phone row, and offers a two-step
 * account-removal flow. initView fills the header from AccountManager and builds two
 * SettingItemDto rows that the lazily created adapter renders. Row clicks and the row colours both
 * branch on whether the phone row carries the bind-prompt text, so those checks must stay in step
 * with the text built in initView. Removal runs PreCancelDialog, then CancelDialog, then the view
 * model, and logs out on success.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityUserInfoBinding
import com.galdalio.heroinestrategymanual.databinding.ItemSettingsBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CancelDialog
import com.galdalio.heroinestrategymanual.ui.dialog.PreCancelDialog
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.UserInfoViewModel
import com.galdalio.heroinestrategymanual.ui.launch.BindPhoneActivity
import com.galdalio.lib_framework.network.model.ITEMTYPE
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

class UserInfoActivity : BaseBindingActivity<ActivityUserInfoBinding>() {

    companion object {

        fun startNavigate(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    val mVm by viewModels<UserInfoViewModel>()

    val call = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_back -> onBackPressed()
            R.id.tv_write_off -> {
                showCancelDialog()
            }

            R.id.iv_profile -> {
                CharacterMallActivity.startNavigate(mContext)
            }
        }
    }

    /**
     * On first access the adapter attaches itself to mBinding.recyclerView, so it must not be
     * touched before the binding exists. Its first use is in initView.
     */
    val theAdapter by lazy {
        UserInfoAdapter().apply {
            val activity = this@UserInfoActivity
            mBinding.recyclerView.adapter = this
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                when (item.itemType) {
                    ITEMTYPE.USERPHONE -> {
                        // The row is treated as unbound only when des exactly equals the prompt
                        // text set in initView. A bound number only shows a toast.
                        if (item.des == "去绑定") {
                            BindPhoneActivity.startNavigate(activity.mContext)
                        } else {
                            Toaster.show("账号手机号不可更改")
                        }
                    }

                    ITEMTYPE.USERNAME -> {
                        ChangeNickNameActivity.startNavigate(context)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        val periodInfo = AccountManager.shared.periodInfo
        // The header is filled once here. The refresh event at the end of the file only rebinds
        // the list rows, so the avatar and VIP badge are not refreshed by it.
        fillData()
        mBinding.recyclerView.divider(Color.parseColor("#DEDEDE"), 1, false)
        val dataList = mutableListOf<SettingItemDto>()
        dataList.add(SettingItemDto("昵称", ITEMTYPE.USERNAME))
        // A mobile of "0" selects the bind prompt. Any other value shows the number. With
        // periodInfo null, null != "0" is true, so the row shows an empty string.
        val isNotBind = periodInfo?.mobile != "0"
        val mobile = if (isNotBind) {
            periodInfo?.mobile ?: ""
        } else {
            "去绑定"
        }
        dataList.add(SettingItemDto("手机号", ITEMTYPE.USERPHONE, mobile))
        theAdapter.setNewInstance(dataList)
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.containerToolbar).statusBarDarkFont(true).init()
    }

    private fun fillData() {
        AccountManager.shared.userInfoDto?.apply {
            mBinding.ivProfile.setUrlCircle(avatar)
            val isVip = isMember()
            // A null result or any value other than 1 hides the VIP background. Only 1 shows it.
            if (isVip == null || isVip != 1) {
                mBinding.ivVipProfileBg.visibility = View.GONE
            } else {
                mBinding.ivVipProfileBg.visibility = View.VISIBLE
            }
        }
    }

    private fun showCancelDialog() {
        // Confirming the first dialog opens the second, and only the second one starts removal.
        PreCancelDialog().apply {
            onConfirm = {
                showActualCancelDialog()
            }
        }.show(this)
    }

    private fun showActualCancelDialog() {
        CancelDialog().apply {
            // removeAccount takes three callbacks: success, a failure message shown as a toast,
            // and a loading flag that toggles the progress UI. On success the dialog is dismissed
            // before logout.
            removeAction = { dialog ->
                mVm.removeAccount({
                    dialog.dismiss()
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
        }.show(this)
    }

    class UserInfoAdapter : BaseBindingAdapter<SettingItemDto, ItemSettingsBinding>(
        R.layout.item_settings
    ) {
        override fun setItem(
            binding: ItemSettingsBinding, position: Int, item: SettingItemDto
        ) {
            binding.tvItemTitle.text = item.title
            when (item.itemType) {
                // The nickname comes from AccountManager at bind time, not from the item, so
                // rebinding picks up a changed name.
                ITEMTYPE.USERNAME -> {
                    binding.tvItemRightTitle.setTextColor(
                        context.getColor(R.color.primary_black)
                    )
                    binding.tvItemRightTitle.visibility = View.VISIBLE
                    binding.ivItemArrow.visibility = View.VISIBLE
                    binding.tvItemRightTitle.text =
                        AccountManager.shared.userInfoDto?.nickname
                }

                ITEMTYPE.USERPHONE -> {
                    binding.tvItemRightTitle.visibility = View.VISIBLE
                    binding.tvItemRightTitle.text = item.des
                    // Bind-prompt rows get grey text and an arrow. A real number gets black text
                    // and no arrow, matching the toast-only click.
                    if (item.des == "去绑定") {
                        binding.tvItemRightTitle.setTextColor(
                            context.getColor(R.color.color_888888)
                        )
                        binding.ivItemArrow.visibility = View.VISIBLE
                    } else {
                        binding.tvItemRightTitle.setTextColor(
                            context.getColor(R.color.primary_black)
                        )
                        binding.ivItemArrow.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Rebinding every row makes the nickname row read the updated name from AccountManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        theAdapter.notifyDataSetChanged()
    }
}
