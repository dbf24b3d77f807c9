/*
 * Shows a screen where the user unlocks a character avatar by inviting friends, then claims it and
 * puts it to use. initView reads avatarId from the extras and asks the view model for the invite
 * status. fillData then draws either the invite progress list, padded with placeholder slots, or
 * the claimed state. The invite button branches on the cached avatarInviteDto: it shares the link
 * while too few friends have joined, claims once enough have, and applies the avatar once it is
 * claimed. A successful claim posts a refresh event, sets state to 1 locally and redraws through
 * receiveProfile.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityProfileInviteBinding
import com.galdalio.heroinestrategymanual.databinding.ItemProfileInviteBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshCharacterMallListEvent
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.CharacterMallViewModel
import com.galdalio.lib_framework.network.model.AvatarInviteBody
import com.galdalio.lib_framework.network.model.AvatarInviteDto
import com.galdalio.lib_framework.network.model.AvatarInviteEntity
import com.galdalio.lib_framework.network.model.BuyCharacterBody
import com.galdalio.lib_framework.network.model.InviteReceiveBody
import com.hjq.toast.Toaster
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.horizontal
import com.garvirix.framework.widget.decoration.NormalItemDecoration
import com.garvirix.monitor.glide.setUrl
import com.garvirix.monitor.glide.setUrlCircle
import org.greenrobot.eventbus.EventBus

class ProfileInviteActivity : BaseBindingActivity<ActivityProfileInviteBinding>(), UMShareListener {
    companion object {
        /**
         * Puts the id under the "avatarId" key that initView reads back; a null id still goes into
         * the bundle, and initView then loads with a null id.
         */
        fun startNavigate(context: Context, avatarId: String?) {
            context.startActivity(Intent(context, ProfileInviteActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "avatarId" to avatarId
                    )
                )
            })
        }
    }

    var avatarId: String? = null
    /**
     * Null until avatarInvite succeeds; every button branch reads through it, so before loading
     * ends a tap on tv_invite does nothing.
     */
    var avatarInviteDto: AvatarInviteDto? = null
    /**
     * Both delegates ask the activity's ViewModelStore for the same class with the default key, so
     * they return one shared instance.
     */
    val mVm: CharacterMallViewModel by viewModels()
    val characterMallViewModel: CharacterMallViewModel by viewModels()
    /**
     * Bound to the layout through mBinding.call in initView and dispatched on the clicked view's
     * id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                finish()
                overridePendingTransition(0, 0)
            }

            R.id.tv_invite -> {
                // State 0 means not yet claimed; fillData sends every other state to the claimed
                // layout.
                val isAble = avatarInviteDto?.state == 0
                if (isAble) {
                    // Missing counts become 0, so total 3 and price 5 opens sharing, while total 5
                    // claims. If both are null, 0 >= 0 also claims.
                    if ((avatarInviteDto?.total ?: 0) >= (avatarInviteDto?.price ?: 0)) { //邀请人数已够，
                        receiveInvite()
                    } else {
                        //邀请人数还不够，
                        avatarInviteDto?.let { share(it) }
                    }
                } else {
                    //去使用
                    if (avatarInviteDto?.used == 0) {
                        // Only an unused avatar is applied; when used is 1 or null the tap is
                        // ignored.
                        useProfile()
                    }

                }
            }

            else -> {
            }
        }
    }

    /**
     * Applies the avatar with isSystem 0; on success it shows the server message, opens the home
     * tab and closes this screen.
     */
    private fun useProfile() {
        val body = BuyCharacterBody().apply {
            avatarId = this@ProfileInviteActivity.avatarId
            isSystem = 0
        }
        // The loading callback later hides this indicator when the request reports that it has
        // ended.
        showLoading()
        characterMallViewModel.useCharacter(body, {
            Toaster.show(it)
            startHomeActivity()
            finish()
        }, {
            Toaster.show(it)
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * Builds a web share from the server's link, title and description and offers four platforms;
     * the listener methods below are empty, so the invite count is only reloaded the next time
     * this screen opens.
     */
    private fun share(inviteDto: AvatarInviteDto) {
        val web = UMWeb(inviteDto.shareUrl).apply {
            title = inviteDto.shareTitle
            setThumb(UMImage(mContext, R.mipmap.img_splash_logo))
            description = inviteDto.shareDesc
        }
        ShareAction(this)
            .withMedia(web)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE
            )
            .setCallback(this@ProfileInviteActivity)
            .open()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so that opening the screen plays no transition, matching the close
        // branch.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    /**
     * Page 1 with a page size of 100000 fetches the whole invite list in one response; on success
     * it stores the DTO and renders it.
     */
    private fun avatarInvite(avatarId: String?) {
        val body = AvatarInviteBody().apply {
            this.avatarId = avatarId
            page = 1
            pageSize = 100000
        }
        showLoading()
        mVm.avatarInvite(body, {
            avatarInviteDto = it
            fillData()
        }, {
            Toaster.show(it)
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    private fun fillData() {
        if (avatarInviteDto == null) return
        mBinding.ivCharacterImg.setUrl(avatarInviteDto?.avatar)
        mBinding.tvCharacterName.text = avatarInviteDto?.title
        when (avatarInviteDto?.state) {
            0 -> {
                // Only a full invite count swaps the button text; otherwise the layout's default
                // label stays.
                if ((avatarInviteDto?.total ?: 0) >= (avatarInviteDto?.price ?: 0)) { //邀请人数已够，
                    mBinding.tvInvite.text = "免费领取"
                }
                mBinding.tvInviteCount.text = "邀请${avatarInviteDto?.price}位好友即可免费领取"
                //未领取，用占位项补足待邀请名额
                var datas = avatarInviteDto?.inviteList?.toMutableList()
                // Pads up to price with type -1 placeholders: price 5 with 2 invitees adds 3,
                // giving 5 items. More invitees than price adds nothing, and a null inviteList
                // leaves datas null.
                if ((avatarInviteDto?.price ?: 0) >= (datas?.size ?: 0)) {
                    val count: Int = (avatarInviteDto?.price ?: 0) - (datas?.size ?: 0)
                    for (i in 0 until count) {
                        datas?.add(AvatarInviteEntity().apply {
                            type = -1
                        })
                    }
                }
                val recyclerParam = mBinding.recyclerView.layoutParams
                // More than 5 items stretch the list to full width so it can scroll; fewer wrap so
                // the row sizes to its content.
                if ((datas?.size ?: 0) > 5) {
                    recyclerParam.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    recyclerParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                mBinding.recyclerView.layoutParams = recyclerParam
                // The first access here runs the lazy setup that attaches the adapter.
                theAdapter.setNewInstance(datas)
            }

            else -> {
                //已领取
                receiveProfile()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // Loading starts only when extras exist; without them the screen shows the layout
        // defaults.
        intent.extras?.let {
            avatarId = it.getString("avatarId")
            avatarInvite(avatarId)
        }
        val anim =
            ObjectAnimator.ofFloat(mBinding.ivLazer, View.ROTATION, *floatArrayOf(0f, 360f)).apply {
                duration = 8000
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        anim.start()
    }

    /**
     * Claims the avatar once enough friends have joined.
     */
    private fun receiveInvite() {
        showLoading()
        val body = InviteReceiveBody().apply {
            avatarId = this@ProfileInviteActivity.avatarId
        }
        characterMallViewModel.inviteReceive(body, {
            // Tells the character mall list to refresh now that this avatar has been claimed.
            EventBus.getDefault().post(RefreshCharacterMallListEvent())
            // Marking it claimed locally sends later taps to the use branch without reloading.
            avatarInviteDto?.state = 1
            receiveProfile()
        }, {
            Toaster.show(it)
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * Hides the invite list and shows the success text in bold black. The button offers use only
     * when used is exactly 0; null or any other value shows the in-use text on the cancel
     * background.
     */
    private fun receiveProfile() {
        mBinding.recyclerView.visibility = View.GONE
        mBinding.tvInviteCount.text = "成功邀请${avatarInviteDto?.price}位好友免费获得"
        mBinding.tvInviteCount.setTextColor(mContext.getColor(R.color.primary_black))
        mBinding.tvInviteCount.setTypeface(null, Typeface.BOLD)
        mBinding.ivTitle.visibility = View.VISIBLE //展示标题图标
        if (avatarInviteDto?.used != null && avatarInviteDto?.used == 0) {
            mBinding.tvInvite.text = "去使用"
        } else {
            mBinding.tvInvite.text = "使用中"
            mBinding.tvInvite.background = mContext.getDrawable(R.drawable.bg_button_cancel)
        }
    }

    /**
     * Created on the first fillData in state 0: a horizontal list with an 8dp left offset per
     * item.
     */
    val theAdapter: ProfileInviteAdapter by lazy {
        val profileInviteAdapter = ProfileInviteAdapter()
        mBinding.recyclerView.adapter = profileInviteAdapter
        mBinding.recyclerView.horizontal()
        val itemDecoration = NormalItemDecoration()
        itemDecoration.setBounds(DensityUtil.dip2px(mContext, 8f), 0, 0, 0)
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        profileInviteAdapter
    }

    class ProfileInviteAdapter :
        BaseBindingAdapter<AvatarInviteEntity, ItemProfileInviteBinding>(R.layout.item_profile_invite) {
        override fun setItem(
            binding: ItemProfileInviteBinding,
            position: Int,
            item: AvatarInviteEntity
        ) {
            // Placeholders from fillData show the to-be-invited icon and text and never the member
            // frame.
            if (item.type == -1) {
                binding.tvUserName.text = "待邀请"
                binding.ivUserProfile.setImageResource(R.mipmap.icon_to_be_invite)
                binding.ivVipProfileBg.visibility = View.GONE
            } else {
                binding.ivUserProfile.setUrlCircle(item.avatar)
                binding.tvUserName.text = item.nickname
                // Visibility is set in both branches because recycled rows keep the last value.
                if (item.isMember == 1) {
                    binding.ivVipProfileBg.visibility = View.VISIBLE
                } else {
                    binding.ivVipProfileBg.visibility = View.GONE
                }
            }
        }

    }

    private fun startHomeActivity() {
        // Passes "home" as the value for MainActivity to open.
        MainActivity.startNavigate(mContext, value = "home")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The share callbacks are required by UMShareListener, but the screen takes no action on any
     * share outcome.
     */
    override fun onStart(p0: SHARE_MEDIA?) {
    }

    override fun onResult(p0: SHARE_MEDIA?) {
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
    }
}
