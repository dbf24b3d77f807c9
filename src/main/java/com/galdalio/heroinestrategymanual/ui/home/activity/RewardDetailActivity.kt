/*
 * Shows one custom reward handed over in the intent extras and lets the user exchange it for
 * coins, edit it, delete it, or reset the final reward. The reward is read into `body` in
 * `initView`, and `fullData` draws the screen from it. It runs again whenever `body` changes or a
 * `RefreshUserInfoFinishEvent` arrives, so the exchange button follows the current coin balance.
 * The dialogs call the two view models, and on success post EventBus refresh events so other
 * screens reload. Picking an image runs from the edit dialog through a permission check, the
 * system gallery and an upload, and the result ends back in the dialog kept in the `dialog` field.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityRewardDetailBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshRewardListEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.dialog.AnimationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomRewardDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ExchangeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.PermissionDialog
import com.galdalio.heroinestrategymanual.ui.home.ModifyRewardActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.RewardDetailViewModel
import com.galdalio.heroinestrategymanual.ui.launch.IdentifyViewModel
import com.galdalio.heroinestrategymanual.util.ImageFileCompressEngine
import com.galdalio.lib_framework.network.model.AddCustomRewardBody
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.ArrayList

/**
 * `body` and the `dialog` field are shared by every dialog callback below, so `fullData` must run
 * after any change to `body` for the screen to match.
 */
class RewardDetailActivity : BaseBindingActivity<ActivityRewardDetailBinding>() {
    val mVm: RewardDetailViewModel by viewModels()
    val identifyViewModel: IdentifyViewModel by viewModels()
    /**
     * This is the edit dialog, kept so that an image upload finishing later can hand its result to
     * it; it stays null until `showCustomRewardDialog` first runs.
     */
    var dialog: CustomRewardDialog? = null
    /**
     * Null until `initView` reads the "body" extra; a successful edit replaces it with the edited
     * copy.
     */
    var body: AddCustomRewardBody? = null
    /**
     * Bound to the layout through its `call` variable; one listener serves every clickable view
     * and picks the action by view id.
     */
    val call = View.OnClickListener { v ->
        when(v.id) {
            R.id.btn_back -> onBackPressed()
            R.id.tv_update_reward -> {
                // A final reward is not edited in place: the user confirms first, then
                // `ModifyRewardActivity` opens.
                if (body?.isFinalReward == true) {
                   showConfirmDialog()
                } else {
                    showCustomRewardDialog()
                }
            }
            R.id.tv_confirm_exchange -> {
                // The exchange dialog opens only while `fullData` has left the button enabled,
                // which means the coins cover the price.
                if (mBinding.tvConfirmExchange.isEnabled) {
                    showExchangeDialog()
                }
            }
        }
    }


    companion object {
        /**
         * The reward travels under the key "body", the same key `initView` reads back with
         * `getSerializable`.
         */
        fun startNavigate(context: Context, body: AddCustomRewardBody) {
            val intent = Intent(context, RewardDetailActivity::class.java)
            val data = bundleOf("body" to body)
            intent.putExtras(data)
            context.startActivity(intent)
        }
    }

    /**
     * 确认更新最终奖励
     */
    private fun showConfirmDialog() {
        // The dialog gets a fixed id of "1" and type "delete", with the title and button text
        // asking whether to set the final goal again.
        val mConfirmDialog = CommonDialog()
        val data = bundleOf(
            "id" to "1",
            "title" to "是否重新设定最终目标",
            "rightText" to "重新设定",
            "type" to "delete",
        )

        mConfirmDialog.arguments = data
        // Confirming passes the current `body` to `ModifyRewardActivity` as the "data" extra and
        // closes the dialog; this screen stays open underneath.
        mConfirmDialog.btnConfirm = {
            mContext.startActivity(Intent(mContext, ModifyRewardActivity::class.java).apply { putExtras(bundleOf("data" to  body)) })
            mConfirmDialog.dismiss()
        }
        mConfirmDialog.show(this)
    }

    private fun showCustomRewardDialog() {
        // A new dialog replaces the field on each open, so upload results always reach the newest
        // one.
        dialog = CustomRewardDialog()
        dialog!!.arguments = bundleOf("body" to body)
        // `it` is the edited reward. On success the dialog closes, the reward list refresh is
        // posted, and `body` becomes the edited copy before the screen is redrawn. On failure only
        // the message is shown and the dialog stays open.
        dialog!!.saveClick = {
            showLoading()
            mVm.updateCustomReward(
                it,
                { message ->
                    Toaster.show(message)
                    dialog?.dismiss()
                    EventBus.getDefault()
                        .post(RefreshRewardListEvent())
                    body = it
                    fullData()
                },
                { message ->
                    Toaster.show(message)
                },
                { loading ->
                    if (loading) showLoading() else hideLoading()
                })
        }
        // Deleting goes through a second confirmation; on success that path finishes this
        // activity.
        dialog!!.deleteClick = { id,  rewardName ->
            showDeleteDialog(id , rewardName)
        }
        // Choosing an image starts the permission flow; the uploaded image comes back through
        // `uploadFile`.
        dialog!!.selectImgClick = {
            showPermissionDialog()
        }

        dialog!!.show(this)
    }

    private fun showExchangeDialog() {
        // This local dialog hides the `dialog` field, which still refers to the edit dialog.
        val dialog = ExchangeDialog()
        // Price, name and image come from `body` and become null if `body` is null.
        val data = bundleOf(
            "coin" to body?.price,
            "rewardName" to body?.name,
            "rewardImage" to body?.image,
        )
        dialog.arguments = data
        // Runs the exchange when the user confirms. On success the dialog switches to its success
        // state, with one text for a final reward and another for an ordinary one; on failure only
        // the message is shown.
        dialog.onBeforeConfirm = {
            showLoading()
            mVm.exchangeReward(
                body?.id,
                {
                   Toaster.show(it)
                    // 兑换奖励，兑换次数+1
                    body?.exChangeCount = body?.exChangeCount?.plus(1)
                    EventBus.getDefault().post(RefreshRewardListEvent())
                    EventBus.getDefault().post(RefreshUserInfoEvent())
                    if (body?.isFinalReward == true) {
                        dialog.hasExchangeSuccess("恭喜你提前完成计划！\n期待下一轮重启", "知道了")
                    } else {
                        dialog.hasExchangeSuccess("你用自己的努力\n换取了设置已久的奖励\n👏为你鼓掌👏超级棒！" , "为自己鼓掌👏")
                    }
                }, {
                    Toaster.show(it)
                }, { loading ->
                    if (loading) showLoading() else hideLoading()
                }
            )
        }
        // After the success state is acknowledged, a final reward calls
        // `AccountManager.shared.restart()`; any other reward plays the animation and then closes
        // this screen.
        dialog.onAfterConfirm = {
            dialog.dismiss()
            if (body?.isFinalReward == true) {
                AccountManager.shared.restart()
            } else {
                showAnimationDialog()
            }

        }
        dialog.show(this)
    }

    /**
     * `this.dialog` inside the callback is the edit dialog field, not this animation dialog, so
     * any edit dialog still open is closed before `finish()`.
     */
    fun showAnimationDialog() {
        val dialog = AnimationDialog()
        dialog.show(this)
        dialog.onAnimationComplete = {
            this.dialog?.dismiss()
            finish()
        }
    }

    /**
     * `rewardName` is placed straight into the title, so a null name shows as "null".
     */
    fun showDeleteDialog(id: String?, rewardName: String?) {
        val mConfirmDialog = CommonDialog()
        val data = bundleOf(
            "id" to id,
            "title" to "确定删除“$rewardName”吗?",
            "type" to "delete",
        )

        mConfirmDialog.arguments = data
        // On success the confirmation closes, both the reward list and user info refresh are
        // posted, and the activity finishes because the reward no longer exists. On failure the
        // confirmation stays open.
        mConfirmDialog.btnConfirm = {
            mVm.deleteCustomReward(
                id,
                {
                    Toaster.show(it)
                    mConfirmDialog.dismiss()
                    EventBus.getDefault()
                        .post(RefreshRewardListEvent())
                    EventBus.getDefault()
                        .post(RefreshUserInfoEvent())
                    finish()
                },
                {
                    Toaster.show(it)
                },
                { loading ->
                    if (loading) showLoading() else hideLoading()
                })
        }
        mConfirmDialog.show(this)
    }

    /**
     * Pads the toolbar below the status bar and switches the status bar icons to dark.
     */
    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * The listener must be bound before any click. Without extras, `body` stays null and nothing
     * is drawn.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        val bundle = intent.extras
        if (bundle != null) {
            body = bundle.getSerializable("body") as AddCustomRewardBody
            fullData()
        }

    }

    /**
     * Redraws every reward field and the button state from `body`; it does nothing while `body` is
     * null.
     */
    private fun fullData() {
        if (body == null) {
            return
        }
        mBinding.ivRewardImg.setUrl(body?.image)
        mBinding.tvRewardName.text = body?.name
        mBinding.tvRewardPrice.text = "${body?.price}"
        // `INVISIBLE` hides the count label but keeps its space in the layout.
        if (body?.exChangeCount == null) {
            mBinding.tvExchangeCount.visibility = View.INVISIBLE
        } else {
            mBinding.tvExchangeCount.visibility = View.VISIBLE
            mBinding.tvExchangeCount.text = "累计兑换${body?.exChangeCount}次"
        }
        // 最终奖励
        if (body?.isFinalReward == true) {
            mBinding.tvHomeShow.visibility = View.VISIBLE
            mBinding.tvHomeShow.text = "最终奖励"
        } else {
            mBinding.tvHomeShow.visibility = if (body?.showIndex == 1) View.VISIBLE else View.INVISIBLE
        }
        // 判断是否金币足够
        val coin = AccountManager.shared.userInfoDto?.coins
        // For example, 120 coins against a price of 100 enables the button with its active
        // background. 80 coins disables it and swaps in the "not enough coins" text and the
        // inactive background.
        if (coin!! >= body?.price!!) {
            mBinding.tvConfirmExchange.isEnabled = true
            mBinding.tvConfirmExchange.text = "立即兑换"
            mBinding.tvConfirmExchange.setTextColor(mContext.getColor(R.color.primary_black))
            mBinding.tvConfirmExchange.background = mContext.getDrawable(R.mipmap.bg_task_button_click)
        } else {
            mBinding.tvConfirmExchange.isEnabled = false
            mBinding.tvConfirmExchange.text = "金币不足"
            mBinding.tvConfirmExchange.setTextColor(mContext.getColor(R.color.white))
            mBinding.tvConfirmExchange.background = mContext.getDrawable(R.mipmap.bg_task_button_unclick)
        }

    }


    /**
     * Runs on the main thread, so a new coin balance re-runs the button state check in `fullData`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        // 刷新金币
        fullData()
    }
    /**
     * Calls the same update as the edit dialog but does nothing on success: `body` stays as it is,
     * no dialog closes and no event is posted. Only failures are shown.
     */
    fun updateCustomReward(body: AddCustomRewardBody) {
            mVm.updateCustomReward(
                body,
                {
                },
                {
                    Toaster.show(it)
                },
                { loading ->
                    if (loading) showLoading() else hideLoading()
                })
    }

    /***
     * 权限
     */
    private fun showPermissionDialog() {
        // If all three permissions are already granted the gallery opens at once. Otherwise an
        // explanation dialog appears first, and only its confirm button asks the system for
        // permissions.
        if (XXPermissions.isGranted(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        ) {
            // 一、已授权
            showGallery()
        } else {
            // 二、未授权弹框
            val permissionDialog = PermissionDialog().apply {
                arguments = bundleOf(
                    "content" to "亲爱的用户，\n\n" +
                            "为了提供更完善的服务和更优质的用户体验，我们需要您授权以下权限：\n\n" +
                            "相机权限,存储权限：启用我们访问您设备上的存储空间，" +
                            "这样您就可以保存图片或视频到您的设备中，同时也能够从您的图库中上传已有的照片或视频到应用中。\n\n" +
                            "我们承诺，获取这些权限纯为增强应用功能和改善用户体验，我们会确保您的个人隐私安全不受侵犯。您可以在设置中随时更改权限设置。\n\n" +
                            "感谢您的信任与支持！",
                )
            }

            permissionDialog.apply {
                onConfirm = {
                    requestPermissionThenShowGallery()
                }
            }
            permissionDialog.show(this)
        }
    }

    /**
     * 打开系统相册
     */
    private fun showGallery() {
        // Opens the system gallery for one image, and the picked file is compressed with
        // `ImageFileCompressEngine`.
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(ImageFileCompressEngine())
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // In single selection mode only the first result is used.
                    val localMedia = result[0]
                    if (localMedia != null) {
                        XLog.i("select image:" + localMedia.realPath)
                        var imagePath: String? = null
                        // A `compressPath` of exactly "/" falls back to `realPath`. Any other
                        // value is used as it is, and an empty or null path is caught by the check
                        // below.
                        if ("/" == localMedia.compressPath) {
                            imagePath = localMedia.realPath
                        } else {
                            imagePath = localMedia.compressPath
                        }
                        if (TextUtils.isEmpty(imagePath)) {
                            Toaster.show("奖品图片为空,请更换奖品图片")
                            return
                        }
                        imagePath?.apply {
                            val file = File(this)
                            XLog.i("file:" + file.length())
                            uploadFile(file)
                        }
                    }
                }

                // Cancelling leaves the edit dialog unchanged.
                override fun onCancel() {
                    return
                }
            })
    }

    /**
     * 权限
     */
    private fun requestPermissionThenShowGallery() {
        // Only storage and camera are requested here. The gallery opens only when every requested
        // permission is granted; a partial grant or a denial just shows a toast.
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showShort("权限未授权,将影响部分功能使用")
                        return
                    }
                    XLog.i("权限授予成功!")
                    showGallery()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    ToastUtils.showShort("权限未授权,将影响部分功能使用")
                    return
                }

            })
    }


    /**
     * The upload's success value goes to the edit dialog through `setRewardImage`; the null-safe
     * call skips this if no edit dialog has been created. The third callback switches the loading
     * indicator on and off.
     */
    private fun uploadFile(file: File) {
        identifyViewModel.upload(file, {
            Toaster.show("操作成功")
            dialog?.setRewardImage(it)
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


}
