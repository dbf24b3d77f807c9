/*
 * Shows the avatar mall list, loads it through CharacterMallViewModel and lets the user buy or
 * equip an avatar, or go to the invite screen for items with roleId "99999999". initView reads
 * type and roleRes from the arguments, and initData then requests the list with them, so these
 * must be set first. Successful loads are filtered and handed to theAdapter, whose lazy setup also
 * wires the click handler. A click opens BuyCharacterDialog, and the label it returns picks the
 * buy or use flow. The click handler and the adapter share the "new" badge state through ACache
 * keys "new_profile" plus the item id.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentCharacterMallBinding
import com.galdalio.heroinestrategymanual.databinding.ItemCharacterMallBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshChallengeListEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.BuyCharacterDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.CharacterMallActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.ProfileInviteActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.CharacterMallViewModel
import com.galdalio.lib_framework.network.model.BuyCharacterBody
import com.galdalio.lib_framework.network.model.CharacterMallBody
import com.galdalio.lib_framework.network.model.CharacterMallDto
import com.galdalio.lib_framework.network.model.CharacterMallEntity
import com.galdalio.lib_framework.network.model.RoleRes
import com.galdalio.lib_framework.utils.ACache
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.ext.dividerGridSpace
import com.garvirix.framework.ext.vertical
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 角色商城
 */
class CharacterMallFragment :
    BaseBindingFragment<FragmentCharacterMallBinding>() {

    /**
     * Replaced with each successful list response before the list is filtered.
     */
    var characterMallDto: CharacterMallDto? = null
    /**
     * Its id becomes the roleId of every list request, so a null roleRes sends a null roleId.
     */
    var roleRes: RoleRes? = null
    /**
     * Used twice: as the mine filter in list requests, and copied into the adapter and the dialog
     * arguments, where 1 hides pricing.
     */
    var type: Int? = null
    val mVm: CharacterMallViewModel by viewModels()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // The non-null cast needs the "roleRes" argument to be present. When arguments exist,
            // a missing entry fails at this line.
            roleRes = (it.getSerializable("roleRes") as RoleRes)
            // Bundle.getInt returns 0 for a missing key, so type becomes 0 rather than staying
            // null once arguments exist.
            type = it.getInt("type")
        }
    }

    override fun initData() {
        super.initData()
        getCharacterMallList(type, roleRes?.id)
    }


    var pageSize = 10

    /**
     * 角色商城
     * @param mine 是否过滤已经拥有的头像 0不过滤全部 1过滤已有的
     * @param roleId 角色id (所有传0)
     */
    private fun getCharacterMallList(mine: Int?, roleId: String?) {
        val body = CharacterMallBody()
        body.mine = mine
        body.roleId = roleId

        mVm.getCharacterMallList(
            body,
            onSuccess = { response ->
                characterMallDto = response
                var listLimit =
                    response?.items
                if (roleId == "0" && mine == 0) {
                    listLimit = response?.items?.filter { it.type == null || it.type != 2
                    }
                }
                if (listLimit.isNullOrEmpty()) {
                    mBinding.tvRecordEmpty.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                } else {
                    mBinding.tvRecordEmpty.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    // The first access here builds the lazy adapter and attaches it to the
                    // recycler view. setNewInstance then replaces the whole list with a mutable
                    // copy.
                    theAdapter.setNewInstance(listLimit.toMutableList())
                }
            },
            onFail = {
                Toaster.show(it)
            },
            showLoading = {
                if (it) showLoading() else hideLoading()
            }
        )
    }

    /**
     * Equips an avatar by sending its id and isSystem flag. On success it dismisses the dialog,
     * opens the home screen and finishes the current activity, so nothing on this screen is
     * refreshed.
     */
    private fun useCharacter(
        characterMallEntity: CharacterMallEntity,
        dialog: BuyCharacterDialog
    ) {
        showLoading()
        val body = BuyCharacterBody()
        body.avatarId = characterMallEntity.id
        body.isSystem = characterMallEntity.isSystem
        mVm.useCharacter(
            body,
            onSuccess = { response ->
                Toaster.show(response)
                dialog.dismiss()
                startHomeActivity()
                activity?.finish()
            },
            onFail = {
                Toaster.show(it)
            },
            showLoading = {
                if (it) showLoading() else hideLoading()
            }
        )
    }

    enum class Request {
        LOADMORE, REFRESH
    }


    /**
     * Asks MainActivity to open with the "home" destination.
     */
    private fun startHomeActivity() {
        MainActivity.startNavigate(mContext, "home")
    }

    /**
     * On success it posts RefreshUserInfoEvent for other subscribers and reloads the list with the
     * same type and roleId, so the bought item is rebound with its new state.
     */
    private fun buyCharacter(avatarId: String?, dialog: BuyCharacterDialog) {
        showLoading()
        mVm.buyCharacter(
            avatarId,
            onSuccess = {
                Toaster.show(it)
                dialog.dismiss()
                EventBus.getDefault().post(RefreshUserInfoEvent())
                getCharacterMallList(type, roleRes?.id)
            },
            onFail = {
                Toaster.show(it)
            },
            showLoading = {
                if (it) showLoading() else hideLoading()
            }
        )
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshChallengeListEvent) {
        getCharacterMallList(type, roleRes?.id)
    }


    /**
     * Built once on first access. type is copied at that moment, so later changes to the
     * fragment's type do not reach the adapter. vertical and dividerGridSpace are both called with
     * 2, with 15f spacing.
     */
    val theAdapter: CharacterMallAdapter by lazy {
        CharacterMallAdapter().apply {
            mBinding.recyclerView.adapter = this
            this.type = this@CharacterMallFragment.type
            mBinding.recyclerView.apply {
                vertical(2)
                dividerGridSpace(2, 15f, true)
            }

            setOnItemClickListener { _, _, position ->

                val item = getItem(position)
                // Opening an item marks it as seen. The cache entry stops setItem from showing the
                // badge on later binds, and resetting isNew plus notifyItemChanged hides it right
                // away.
                if (item.isNew == 1) {
                    ACache.get(AppHelper.application).put("new_profile" + item.id, "1")
                    item.isNew = 0
                    theAdapter.notifyItemChanged(position)
                }
                // Items with roleId "99999999" skip the purchase dialog and go to the invite
                // screen with the item id.
                if (item.roleId == "99999999") {
                    showProfileInviteDialog(item.id)
                } else {
                    val dialog = BuyCharacterDialog()
                    // This requires the host activity to be an AppCompatActivity, and the show
                    // call below requires a CharacterMallActivity.
                    dialog.activity = activity as AppCompatActivity
                    dialog.arguments = bundleOf(
                        "characterMallEntity" to item,
                        "type" to this.type
                    )
                    // Branches on the string the dialog returns, compared with the status labels
                    // setItem writes into tvStatus. The in-use and sold-out labels do nothing.
                    dialog.onConfirm = onConfirm@{
                        when (it) {
                            "购买" -> {
                                // A null balance or price counts as 0. For example, a balance of
                                // 50 against a price of 80 opens the top-up dialog and stops,
                                // while a null price never blocks.
                                if ((AccountManager.shared.userInfoDto?.hourglass ?: 0) < (item.price
                                        ?: 0)
                                ) {
                                    showBuySandClockDialog()
                                    return@onConfirm
                                }
                                // A role mismatch does not block the purchase. It first shows a
                                // confirmation that still buys on confirm.
                                if (item.userCurrentRoleId != item.roleId) {
                                    showHintDialog(item, dialog)
                                    return@onConfirm
                                }
                                buyCharacter(item.id, dialog)
                            }
                            "使用中" -> {}
                            "已售罄" -> {}
                            "去使用" -> {
                                // An avatar already in use is ignored. Universal avatars are
                                // equipped whatever the role, and other avatars only when the
                                // user's current role matches, otherwise nothing happens.
                                if (item.used==1){
                                    return@onConfirm
                                }
                                if (isUniversalAvatar(item)) {
                                    useCharacter(item, dialog)
                                    return@onConfirm
                                }
                                if (item.userCurrentRoleId!=item.roleId){
                                    return@onConfirm
                                }
                                useCharacter(item, dialog)
                            }
                            else -> {
                                // Any other label shows a requirement toast built from roleTitle
                                // and level. A null field is printed as "null" by string
                                // concatenation.
                                val text = "此头像仅适用" + item.roleTitle + "角色Lv" + item.level + "以上使用"
                                Toaster.show(text)
                            }
                        }
                    }
                    dialog.show(activity as CharacterMallActivity)
                }
            }
        }

    }


    /**
     * Confirms buying an avatar limited to another role. The original BuyCharacterDialog is passed
     * to buyCharacter so a successful buy dismisses it too.
     */
    private fun showHintDialog(
        characterMallEntity: CharacterMallEntity,
        dialog: BuyCharacterDialog,
    ) {
        val commonDialog = CommonDialog()
        commonDialog.arguments = bundleOf(
            "title" to "此头像仅适用于${characterMallEntity.roleTitle}角色，可先购买收藏,重启人生后可使用",
            "rightText" to "确认",
            "type" to "delete",
            "id" to characterMallEntity.id,
        )
        // The CommonDialog closes before the purchase starts. The id handed to btnConfirm is the
        // one bought.
        commonDialog.btnConfirm = { id ->
            commonDialog.dismiss()
            buyCharacter(id, dialog)
        }
        commonDialog.show(activity as CharacterMallActivity)
    }

    /**
     * Opened when the balance is below the price. When the fragment has no activity, nothing is
     * shown.
     */
    private fun showBuySandClockDialog() {
        activity?.let {
            val buyVipDialog = BuyVipDialog()
            buyVipDialog.show(it as AppCompatActivity)
        }
    }

    /**
     * Binds each entity. The status label and button background are chosen from roleId, state,
     * stock, used and role match, and these labels drive the fragment's onConfirm branches.
     */
    class CharacterMallAdapter :
        BaseBindingAdapter<CharacterMallEntity, ItemCharacterMallBinding>(
            R.layout.item_character_mall
        ) {
        /**
         * Set by the fragment when the adapter is built. The value 1 hides price and
         * remaining-count views at the end of setItem.
         */
        var type: Int? = null
        override fun setItem(
            binding: ItemCharacterMallBinding,
            position: Int,
            item: CharacterMallEntity
        ) {
            binding.ivCharacterImg.setUrl(item.avatar)
            binding.tvCharacterName.text = item.title
            // Recycled rows keep earlier visibility, so the status icon and price views are reset
            // here before the branches below change them.
            binding.ivStatus.visibility = View.GONE
            val isNewProfile = ACache.get(AppHelper.application)
                .getAsString("new_profile" + item.id)
            // The badge appears only while the server marks the item new and no "new_profile"
            // cache entry exists for its id.
            if (item.isNew == 1 && TextUtils.isEmpty(isNewProfile)) {
                binding.ivNewProfile.visibility = View.VISIBLE
            } else {
                binding.ivNewProfile.visibility = View.GONE
            }
            binding.tvPrice.visibility = View.VISIBLE
            binding.viewPrice.visibility = View.VISIBLE
            binding.tvRemainCount.text = "剩余${item.stock}份"
            // Invite items reuse price as a friend count, so price 3 reads "邀请3位好友", and the
            // hourglass icon is cleared.
            if (item.roleId == "99999999") {
                binding.tvCharacterTag.text = "稀有"
                binding.tvRemainCount.visibility = View.INVISIBLE
                binding.tvPrice.text = "邀请" + item.price + "位好友"
                binding.tvPrice.setCompoundDrawables(null, null, null, null)
                // state 0 shows the acquire label. Otherwise used decides between the in-use and
                // go-use labels.
                if (item.state == 0) {
                    binding.tvStatus.text = "邀请"
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.btnBg.background =
                        context.getDrawable(R.drawable.bg_yellow_2)
                } else if (item.used == 1) {
                    binding.tvStatus.text = "使用中"
                    binding.btnBg.background =
                        context.getDrawable(R.drawable.bg_fffbe3_2)
                } else {
                    binding.tvStatus.text = "去使用"
                    binding.btnBg.background =
                        context.getDrawable(R.drawable.bg_yellow_2)
                }
            } else {
                // setCompoundDrawables draws with the drawable's own bounds, so bounds are set to
                // the intrinsic size first, or the icon would not appear.
                val drawable = context.getDrawable(R.mipmap.icon_character_mall_sand_clock)
                drawable?.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    binding.tvPrice.setCompoundDrawables(it, null, null, null)
                }
                binding.tvPrice.text = item.price.toString()

                binding.tvCharacterTag.text = item.roleTitle

                if (item.state == 0) {
                    // Only a stock of exactly 0 shows sold out with a grey button. A null stock
                    // still shows the buy label.
                    if (item.stock != 0) {
                        binding.tvStatus.text = "购买"
                        binding.ivStatus.visibility = View.VISIBLE
                        binding.btnBg.background =
                            context.getDrawable(R.drawable.bg_yellow_2)
                    } else {
                        binding.tvRemainCount.visibility = View.INVISIBLE
                        binding.tvStatus.text = "已售罄"
                        binding.btnBg.background =
                            context.getDrawable(R.drawable.bg_cacaca_2)
                    }
                } else if (item.used == 1) {
                    binding.tvStatus.text = "使用中"
                    binding.btnBg.background =
                        context.getDrawable(R.drawable.bg_fffbe3_2)
                } else {
                    binding.tvStatus.text = "去使用"
                    // The go-use button is yellow exactly when the click handler would equip the
                    // avatar (universal, or role matches), and grey otherwise.
                    if (isUniversalAvatar(item)) {
                        binding.btnBg.background =
                            context.getDrawable(R.drawable.bg_yellow_2)
                    } else {
                        if (item.userCurrentRoleId == item.roleId) {
                            binding.btnBg.background =
                                context.getDrawable(R.drawable.bg_yellow_2)
                        } else {
                            binding.btnBg.background =
                                context.getDrawable(R.drawable.bg_cacaca_2)
                        }
                    }
                }
            }
            // Runs after every branch, so in type 1 mode pricing and stock stay hidden whatever
            // the item.
            if (type != null && type == 1) {
                binding.tvPrice.visibility = View.INVISIBLE
                binding.viewPrice.visibility = View.INVISIBLE
                binding.tvRemainCount.visibility = View.INVISIBLE
            }
        }

        /**
         * Same rule as the fragment's version. The nested adapter has no outer instance, so it
         * cannot call the fragment's private method, and the two copies must change together.
         */
        private fun isUniversalAvatar(characterMallEntity: CharacterMallEntity?): Boolean {
            return characterMallEntity?.type == 2 || characterMallEntity?.roleId == "99999999"
        }
    }

    /**
     * Launches the invite activity with the avatar id, which may be null.
     */
    private fun showProfileInviteDialog(avatarId: String?) {
        ProfileInviteActivity.startNavigate(mContext, avatarId)
    }

    /**
     * 通用头像：type 为 2 或邀请头像，不限角色均可使用
     */
    private fun isUniversalAvatar(characterMallEntity: CharacterMallEntity?): Boolean {
        // For example, type 2 with any roleId returns true, type null with roleId "99999999"
        // returns true, and a null entity returns false.
        return characterMallEntity?.type == 2 || characterMallEntity?.roleId == "99999999"
    }

}
