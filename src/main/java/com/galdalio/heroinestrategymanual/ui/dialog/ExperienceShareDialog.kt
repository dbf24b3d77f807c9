/*
 * Renders a diary entry from the fragment arguments as a card and lets the user send it to WeChat
 * or save it as an image. Both output paths hide the share panel and close button, capture clRoot
 * as a bitmap, and later show them again. Saving first checks the storage permission: when it is
 * granted the image is saved at once, otherwise an explanation dialog comes before the system
 * request. The caller has to set the activity property, because the share path and the save path
 * both use it.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ToastUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogExperienceShareBinding
import com.galdalio.heroinestrategymanual.util.ScreenshotUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.elvishew.xlog.XLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

/**
 * 分享-经验日记弹窗
 */
class ExperienceShareDialog : BaseBindingDialog<DialogExperienceShareBinding>() {

    // 避免与 Fragment.getActivity() 冲突
    @get:JvmName("getActivity_2")
    var activity: Activity? = null
    /**
     * Runs after dismiss, and only when the close button is pressed.
     */
    var onDismiss: (() -> Unit)? = null

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
                onDismiss?.invoke()
            }
            // 分享到微信朋友圈
            R.id.iv_share_friend_circle -> {
                shareWx(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            // 分享到微信朋友
            R.id.iv_share_friend -> {
                shareWx(SHARE_MEDIA.WEIXIN)
            }
            // 保存图片
            R.id.iv_save_photo -> {
                showPermissionDialog()
            }
            // Tapping the card background hides the share panel; only the share callback and the
            // save path make it visible again.
            R.id.cl_root -> {
                mBinding.clShare.visibility = View.GONE
            }
        }
    }

    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight(): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        arguments?.let {
            val content = it.getString("content")
            val taskName = it.getString("taskName")
            val userName = it.getString("userName")
            val avatar = it.getString("avatar")
            val date = it.getString("date")

            mBinding.tvContent.text = content
            mBinding.tvUserName.text = userName
            mBinding.tvDate.text = "写于$date"
            mBinding.tvKnowledge.text = taskName

            mBinding.ivAvatar.setUrl(avatar)
            mBinding.ivAvatar.rotation = -10f

            // The download QR code comes from the shared account state, not from the arguments.
            mBinding.ivQrcode.setUrl(AccountManager.shared.qrRes?.appDownloadQrCode)
        }
    }

    private fun shareWx(type: SHARE_MEDIA) {
        // Hiding the panel and close button before the capture keeps them out of the shared image;
        // they become visible again in onStart.
        mBinding.clShare.visibility = View.GONE
        mBinding.btnClose.visibility = View.GONE
        val viewBitmap: Bitmap = ScreenshotUtil.createBitmap(mBinding.clRoot)

        val image = UMImage(mContext, viewBitmap)

        // The share is built on the activity property rather than on the fragment's host, and each
        // outcome only shows a toast.
        ShareAction(activity).setPlatform(type)
            .withText("人生重启计划")
            .withMedia(image)
            .setCallback(object : UMShareListener {
               override fun onStart(platform: SHARE_MEDIA) {
                    mBinding.clShare.visibility = View.VISIBLE
                   mBinding.btnClose.visibility = View.VISIBLE
                }

               override fun onResult(platform: SHARE_MEDIA) {
                    Toaster.show("分享成功")
                }

               override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    Toaster.show("分享失败")
                }

               override fun onCancel(platform: SHARE_MEDIA) {
                    Toaster.show("分享取消")
                }

            })
            .share()

    }

    fun attemptGenerateActualPost() {
        mBinding.clShare.visibility = View.GONE
        mBinding.btnClose.visibility = View.GONE
        // The controls are restored right after the save call returns, and only a non-null result
        // shows the success toast.
        val result = ScreenshotUtil.saveScreenshotFromView(mBinding.clRoot, activity)
        mBinding.clShare.visibility = View.VISIBLE
        mBinding.btnClose.visibility = View.VISIBLE
        if (result != null) {
            Toaster.show("保存成功")
        }
    }

    private fun showPermissionDialog(){
        // Nothing happens when activity is null.
        activity?.let {
            if (XXPermissions.isGranted(it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                attemptGenerateActualPost()
            }else{
                // Without the permission, an explanation dialog is shown first, and its confirm
                // action starts the real request.
                val dialog = PermissionDialog()
                dialog.arguments = bundleOf(
                    "content" to "亲爱的用户，\n\n为了提供更完善的服务和更优质的用户体验，我们需要您授权以下权限：\n\n存储权限：启用我们访问您设备上的存储空间，这样您就可以保存图片到您的设备中，同时也能够从您的图库中上传已有的照片到应用中。\n\n我们承诺，获取这些权限纯为增强应用功能和改善用户体验，我们会确保您的个人隐私安全不受侵犯。您可以在设置中随时更改权限设置。\n\n感谢您的信任与支持！"
                )
                dialog.onConfirm = {
                    requestPermissionThenShowGallery()
                }
                // The cast requires the activity to be a BaseBindingActivity; any other type
                // throws ClassCastException.
                dialog.show(it as BaseBindingActivity<*>)
            }
        }
    }

    private fun requestPermissionThenShowGallery(){
        // The request is tied to this dialog fragment. A partial grant or a denial only shows a
        // toast, so the image is saved only when every requested permission is granted.
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUtils.showShort("权限未授权,将影响部分功能使用")
                        return
                    }
                    XLog.i("权限授予成功!")
                    attemptGenerateActualPost()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    ToastUtils.showShort("权限未授权,将影响部分功能使用")
                }
            })
    }
}
