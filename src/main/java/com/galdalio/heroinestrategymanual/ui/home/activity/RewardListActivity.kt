/*
 * Shows a role's rewards as one final reward plus a two-column grid of normal rewards, and lets
 * the user add custom rewards, open reward details, or buy more reward slots. getRewardList sends
 * the view model result to fillData, which caches it in rewardListDto, redraws the slot counter
 * from AccountManager and hands the normal rewards to the lazily built adapter. Adding a reward
 * goes through CustomRewardDialog: picking an image runs a permission check, then the system
 * gallery, then an upload whose URL is written back into the dialog kept in the dialog field, and
 * saving calls addCustomReward. Purchases and saves post RefreshUserInfoEvent, and the EventBus
 * handlers at the end reload the list or the slot text.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityRewardListBinding
import com.galdalio.heroinestrategymanual.databinding.ItemRewardListBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshRewardListEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomRewardDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ExchangeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.PermissionDialog
import com.galdalio.heroinestrategymanual.ui.home.ModifyRewardActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.RewardDetailViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.RewardListViewModel
import com.galdalio.heroinestrategymanual.ui.launch.IdentifyViewModel
import com.galdalio.heroinestrategymanual.util.ImageFileCompressEngine
import com.galdalio.lib_framework.network.model.AddCustomRewardBody
import com.galdalio.lib_framework.network.model.FinalRewardDto
import com.galdalio.lib_framework.network.model.NormalRewardDto
import com.galdalio.lib_framework.network.model.RewardListDto
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.dividerGridSpace
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import java.io.File
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RewardListActivity : BaseBindingActivity<ActivityRewardListBinding>() {

    /**
     * Activity-scoped view models: mVm serves list loading, saving and slot purchase,
     * identifyViewModel only the image upload, rewardDetailViewModel only the exchange call.
     */
    val mVm by viewModels<RewardListViewModel>()
    val identifyViewModel by viewModels<IdentifyViewModel>()
    val rewardDetailViewModel by viewModels<RewardDetailViewModel>()
    /**
     * Read from the "roleId" extra in initView and used as the id of the final-reward body; stays
     * null when the extra is absent.
     */
    var roleId: String? = null
    /**
     * Keeps the open CustomRewardDialog so the upload callback and the save success can reach it;
     * each showCustomRewardDialog call replaces it.
     */
    var dialog: CustomRewardDialog? = null

    /**
     * Last result passed to fillData; the final-reward tap reads it, so before the first load
     * finishes that tap does nothing.
     */
    var rewardListDto: RewardListDto? = null

    companion object {
        /**
         * Stores roleId under the same "roleId" key that initView reads back; a null roleId is
         * stored as null.
         */
        fun startNavigate(context: Context, roleId: String?) {
            val intent = Intent(context, RewardListActivity::class.java)
            intent.putExtras(bundleOf("roleId" to roleId))
            context.startActivity(intent)
        }
    }

    /**
     * Bound to the layout through mBinding.call in initView and dispatches on the clicked view's
     * id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> {
                onBackPressed()
            }

            R.id.iv_final_reward_bg -> {
                val ret = rewardListDto?.finalReward
                if (ret != null) {
                    // Copies the final reward into a body with isFinalReward true and roleId as
                    // id, so ModifyRewardActivity edits the final reward, not a normal one.
                    val data = AddCustomRewardBody()
                    data.name = ret.rewardMame
                    data.image = ret.rewardImage
                    data.price = ret.price
                    data.isFinalReward = true
                    data.id = roleId
                    val intent = Intent(mContext, ModifyRewardActivity::class.java)
                    intent.putExtras(bundleOf("data" to data))
                    mContext.startActivity(intent)
                }
            }

            // Both add buttons share one slot check: with 5 of 5 slots used the purchase dialog
            // opens, with 3 of 5 the custom reward dialog opens.
            R.id.tv_add_icon_award,
            R.id.btn_add_reward -> {
                if (AccountManager.shared.userInfoDto?.usedRewardNumber!! >= AccountManager.shared.userInfoDto?.totalRewardNumber!!) {
                    showBuyRewardDialog()
                } else {
                    showCustomRewardDialog()
                }
            }
        }
    }

    /**
     * The description shows the current total slot count; count and consumeScore come from the
     * extendRewardSetting of qrRes and are null when it is absent.
     */
    private fun showBuyRewardDialog() {
        val df = BuyMaterialSizeDialog()
        df.activity = this
        df.arguments = bundleOf(
            "title" to "扩容金币奖品",
            "confirmText" to "确定",
            "desc" to "当前可自定义" + AccountManager.shared.userInfoDto?.totalRewardNumber + "个奖品",
            "count" to AccountManager.shared.qrRes?.extendRewardSetting?.number,
            "consumeScore" to AccountManager.shared.qrRes?.extendRewardSetting?.price,
            "icon" to R.mipmap.icon_buy_reward_size
        )
        // Confirm passes the dialog itself so extendReward can dismiss it only after a successful
        // purchase.
        df.btnConfirm = {
            extendReward(df)
        }
        df.show(this)
    }

    /**
     * Loading is shown at once, and the trailing lambda then shows or hides it as the view model
     * reports. On failure only a toast appears and the purchase dialog stays open; on success the
     * slot text changes only when a RefreshUserInfoFinishEvent arrives.
     */
    fun extendReward(dialog: BuyMaterialSizeDialog) {
        showLoading()
        mVm.extendReward(onSuccess = {
            Toaster.show("购买成功")
            dialog.dismiss()
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }, onFail = {
            Toaster.show(it)
        }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * A new dialog is created on each call and replaces the earlier reference, so upload results
     * always go to the newest dialog.
     */
    private fun showCustomRewardDialog() {
        dialog = CustomRewardDialog()

        dialog?.selectImgClick = {
            showPermissionDialog()
        }

        dialog?.saveClick = {
            saveCustomReward(it)
        }

        dialog?.show(this)
    }

    /**
     * On success it dismisses the stored dialog, posts a user-info refresh for the slot counts and
     * reloads the list so the new reward appears; on failure the dialog stays open for another
     * try.
     */
    fun saveCustomReward(body: AddCustomRewardBody) {
        mVm.addCustomReward(body, onSuccess = {
            Toaster.show(it)
            this@RewardListActivity.dialog?.dismiss()
            EventBus.getDefault().post(RefreshUserInfoEvent())
            getRewardList()
        }, onFail = {
            Toaster.show(it)
        }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Order matters: the listener and roleId are set before loading, and the spacing helper gets
     * the same span count of 2 as the grid layout manager.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        roleId = intent.extras?.getString("roleId")
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        //使用扩展设置间隔(GridLayoutManager)
        mBinding.recyclerView.dividerGridSpace(
            spanCount = 2,
            spacingDp = 7f,
            includeEdge = true
        )
        getRewardList()
    }

    /**
     * For 3 used of 10 total the text reads the prefix, then "3" in black at 1.1x size, then
     * "/10"; a missing user info prints "null" in both places.
     */
    private fun setRemainText() {
        mBinding.tvRemainCount.text = SpannableStringUtils.getBuilder("可用橱窗")
            .append("${AccountManager.shared.userInfoDto?.usedRewardNumber}")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.primary_black)).setRelativeSize(1.1f)
            .append("/${AccountManager.shared.userInfoDto?.totalRewardNumber}")
            .create()
    }

    private fun getRewardList() {
        showLoading()
        mVm.getRewardList(onSuccess = {
            fillData(it)
        }, onFail = {
            Toaster.show(it)
        }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * The slot text is refreshed even when it is null, in which case the final-reward views keep
     * their old contents. An empty image string shows the default drawable, but a null image makes
     * isEmpty() == true false, so null goes to setUrl.
     */
    fun fillData(it: RewardListDto?) {
        rewardListDto = it
        setRemainText()

        val finalReward = it?.finalReward
        if (finalReward != null) {
            if (finalReward.rewardImage?.isEmpty() == true) {
                mBinding.ivFinalReward.setImageResource(R.mipmap.default_reward_png)
            } else {
                mBinding.ivFinalReward.setUrl(finalReward.rewardImage)
            }
            mBinding.tvFinalRewardName.text = finalReward.rewardMame
            mBinding.tvFinalRewardPrice.text = finalReward.price.toString()
        }

        // When normalReward is null the adapter keeps its previous items; the first access to
        // theAdapter here also creates it and attaches it to the RecyclerView.
        if (it?.normalReward != null) {
            theAdapter.setNewInstance(it?.normalReward!!.toMutableList())
        }
    }

    /**
     * Built lazily so the adapter attaches to the RecyclerView on first use. A tap copies the item
     * into a body for RewardDetailActivity, mapping exchangeTimes to exChangeCount and marking
     * isFinalReward false.
     */
    val theAdapter by lazy {
        RewardListAdapter().apply {
            mBinding.recyclerView.adapter = this
            setOnItemClickListener { adapter, _, position ->
                val item = getItem(position)
                val data = AddCustomRewardBody()
                data.name = item.name
                data.image = item.image
                data.price = item.price
                data.id = item.id
                data.showIndex = item.showIndex
                data.exChangeCount = item.exchangeTimes
                data.isFinalReward = false
                RewardDetailActivity.startNavigate(adapter.context, data)
            }
        }
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Binds each NormalRewardDto to one grid cell of item_reward_list.
     */
    class RewardListAdapter :
        BaseBindingAdapter<NormalRewardDto, ItemRewardListBinding>(R.layout.item_reward_list) {

        override fun setItem(binding: ItemRewardListBinding, position: Int, item: NormalRewardDto) {
            binding.tvRewardName.text = item.name
            binding.tvRewardPrice.text = item.price.toString()
            binding.tvExchangeCount.text = "已累计兑换${item.exchangeTimes}次"
            // The same drawable serves as placeholder and error image; RESOURCE keeps the decoded
            // image on disk, and the memory cache stays enabled.
            Glide.with(context)
                .load(item.image)
                .placeholder(R.mipmap.img_reward)
                .error(R.mipmap.img_reward)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.ivRewardImg)
            // Only a showIndex of exactly 1 shows the home label; 0, 2 or any other value hides
            // it.
            binding.tvHomeShow.visibility = if (item.showIndex == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Two steps: onBeforeConfirm performs the exchange with reward id "0" and on success switches
     * the dialog to its success text and button. onAfterConfirm then dismisses it and calls
     * AccountManager.restart.
     */
    private fun showExchangeDialog(data: FinalRewardDto?) {
        var dialog = ExchangeDialog()
        dialog.arguments = bundleOf(
            "coin" to data?.price,
            "rewardName" to data?.rewardMame,
            "rewardImage" to data?.rewardImage
        )
        dialog.onBeforeConfirm = {
            showLoading()
            rewardDetailViewModel.exchangeReward("0", onSuccess = {
                Toaster.show(it)
                EventBus.getDefault().post(RefreshUserInfoEvent())
                dialog.hasExchangeSuccess("恭喜你提前完成计划！\n期待下一轮重启", "知道了")
            }, onFail = {
                Toaster.show(it)
            }) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
        dialog.onAfterConfirm = {
            dialog.dismiss()
            AccountManager.shared.restart()
        }
        dialog.show(this)
    }

    /**
     * If all three permissions are granted the gallery opens directly; otherwise an explanation
     * dialog appears and its confirm starts the permission request.
     */
    private fun showPermissionDialog() {
        if (XXPermissions.isGranted(
                this, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA, Permission.READ_MEDIA_IMAGES
            )
        ) {
            showGallery()
        } else {
            val dialog = PermissionDialog()
            dialog.arguments = bundleOf(
                "content" to "亲爱的用户，\n\n为了提供更完善的服务和更优质的用户体验，我们需要您授权以下权限：\n\n" +
                        "相机权限,存储权限：启用我们访问您设备上的存储空间，这样您就可以保存图片或视频到您的设备中，同时也能够从您的图库中上传已有的照片或视频到应用中。\n\n" +
                        "我们承诺，获取这些权限纯为增强应用功能和改善用户体验，我们会确保您的个人隐私安全不受侵犯。您可以在设置中随时更改权限设置。" +
                        "\n\n感谢您的信任与支持！"
            )
            dialog.onConfirm = {
                requestPermissionThenShowGallery()
            }
            dialog.show(this)
        }
    }

    /**
     * Opens the system gallery for one image and runs the compress engine. When compressPath
     * equals "/" the realPath is used, otherwise compressPath. A null or empty path only shows a
     * toast and nothing is uploaded.
     */
    private fun showGallery() {
        PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(ImageFileCompressEngine()).forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    var media = result[0]
                    if (media != null) {
                        XLog.i("select image:${media.realPath}")
                        val path = if ("/" == media.compressPath) {
                            media.realPath
                        } else {
                            media.compressPath
                        }
                        if (TextUtils.isEmpty(path)) {
                            Toaster.show("奖品图片为空,请更换奖品图片")
                        } else {
                            val file = File(path!!)
                            XLog.i("file:${file.length()}")
                            uploadFile(file)
                        }
                    }
                }

                // Cancelling leaves the custom reward dialog unchanged.
                override fun onCancel() {}

            })
    }

    /**
     * Requests storage and camera; the gallery opens only when all requested permissions are
     * granted, and partial grants or denials only show a short toast.
     */
    private fun requestPermissionThenShowGallery() {
        XXPermissions.with(this)
            .permission(
                *arrayOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        XLog.i("权限授予成功!")
                        showGallery()
                    } else {
                        ToastUtils.showShort("权限未授权,将影响部分功能使用")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    ToastUtils.showShort("权限未授权,将影响部分功能使用")
                }
            })
    }

    /**
     * The uploaded result is passed to setRewardImage on the stored dialog; if that field is null
     * the toast still shows but no image is set.
     */
    private fun uploadFile(file: File) {
        identifyViewModel.upload(file, onSuccess = {
            Toaster.show("操作成功")
            dialog?.setRewardImage(it)
        }, onFail = {
            Toaster.show(it)
        }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    //=========event===============

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshRewardListEvent) {
        // Reloads the whole list from the view model, including the final reward and the slot
        // text.
        getRewardList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        // Only redraws the slot counter from the current AccountManager data, with no network
        // call.
        setRemainText()
    }
}
