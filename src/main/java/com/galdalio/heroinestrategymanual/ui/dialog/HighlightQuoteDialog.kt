/*
 * Shows a highlight-quote card built from the HightLightQuoteDto passed as the "data" argument: it
 * joins the aiReply lines, lists the message entries as TOP-ranked lines and shows a tilted
 * avatar. The single click listener `call` routes each tap to one of these actions: close, share
 * through Umeng ShareAction on WEIXIN_CIRCLE or WEIXIN, or save after a storage-permission check.
 * Both share and save first hide clShare and btnClose, so the bitmap taken from clRoot holds only
 * the card. The caller must set `activity` before sharing or saving, because it is the share
 * context, the save target and the permission host.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogHighlightQuoteBinding
import com.galdalio.heroinestrategymanual.util.ScreenshotUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.HightLightQuoteDto
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.elvishew.xlog.XLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.monitor.glide.setUrl

class HighlightQuoteDialog : BaseBindingDialog<DialogHighlightQuoteBinding>() {

    /**
     * Host set by the caller; showPermissionDialog does nothing while it is null, and it must be a
     * BaseBindingActivity for the permission explanation dialog to be shown.
     */
    var activity: Activity? = null

    /**
     * In the shown code this runs only from the close button, after dismiss(); other ways of
     * dismissing do not call it.
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * Bound to the layout through mBinding.call, and dispatches on the tapped view's id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
                onDismiss?.invoke()
            }

            R.id.iv_share_friend_circle -> {
                shareWx(SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            R.id.iv_share_friend -> {
                shareWx(SHARE_MEDIA.WEIXIN)
            }

            R.id.iv_save_photo -> {
                showPermissionDialog()
            }

            // Tapping the card background hides the share row; the share row becomes visible again
            // in the share onStart callback or after a successful save.
            R.id.cl_root -> {
                mBinding.clShare.visibility = View.GONE
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.let {
            // Precondition: the arguments must hold a HightLightQuoteDto under "data"; if the
            // value is missing, the cast of null to a non-null type throws.
            val data = it.getSerializable("data") as HightLightQuoteDto

            // Each reply line gets a trailing newline, so ["a","b"] becomes "a\nb\n"; a null
            // aiReply gives empty text.
            mBinding.tvHighlightCommit.text = data.aiReply?.let {
                var result = ""
                it.forEach {
                    result = "$result$it\n"
                }
                result
            } ?: let {
                ""
            }

            mBinding.tvContent.text = data.message?.run {
                var spannableStringBuilder = SpannableStringUtils.getBuilder("")
                // An empty list shows a placeholder sentence; otherwise ["x","y"] builds
                // "TOP1:x\n\nTOP2:y\n\n", and each TOP label goes through setBackgroundColor with
                // primary_yellow, or 0 when context is null.
                if (this.size == 0) {
                    //未提交
                    spannableStringBuilder = spannableStringBuilder.append("你没有留下只字片语")
                } else {
                    //已提交
                    this.forEachIndexed() { index, s ->
                        spannableStringBuilder = spannableStringBuilder.append("TOP${index + 1}")
                            .setBackgroundColor(context?.getColor(R.color.primary_yellow) ?: 0).append(":${s}\n\n")
                    }
                }
                // The builder is returned so that create() runs on it; a null message list sets
                // tvContent to null text.
                spannableStringBuilder
            }?.create()

            data.avatar.let { avatar ->
                mBinding.ivAvatar.setUrl(avatar)
                // Tilts the avatar by -10 degrees, which is then part of the shared or saved
                // picture.
                mBinding.ivAvatar.rotation = -10f
            }
        }
    }

    /**
     * 分享到微信
     */
    private fun shareWx(shareType: SHARE_MEDIA) {
        // Hides the controls before the capture so that they do not appear in the bitmap of
        // clRoot.
        mBinding.clShare.visibility = View.GONE
        mBinding.btnClose.visibility = View.GONE
        val bt = ScreenshotUtil.createBitmap(mBinding.clRoot)
        val image = UMImage(mContext, bt)
        ShareAction(activity)
            .setPlatform(shareType)
            .withText("人生重启计划")
            .withMedia(image)
            .setCallback(object : UMShareListener {
                // Restores the controls as soon as sharing starts, which is after the bitmap was
                // already captured.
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
            }).share()
    }

    //生成图片
    /**
     * 尝试生成海报并保存
     */
    fun attemptGenerateActualPost() {
        mBinding.clShare.visibility = View.GONE
        mBinding.btnClose.visibility = View.GONE
        // Captures clRoot and writes it through the activity; a null result means nothing was
        // saved and the method stops here.
        val fileName = ScreenshotUtil.saveScreenshotFromView(
            mBinding.clRoot,
            activity
        )
        fileName ?: return
        mBinding.clShare.visibility = View.VISIBLE
        mBinding.btnClose.visibility = View.VISIBLE
        Toaster.show("保存成功")
    }

    /**
     * 检查存储权限，未授权时弹出权限说明框
     */
    private fun showPermissionDialog() {
        if (activity == null) {
            return
        }
        val hasPermission =
            XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)

        // If storage is already granted, the image is saved at once; otherwise an explanation
        // dialog appears first, and only its confirm action opens the system request.
        if (hasPermission) {
            attemptGenerateActualPost()
        } else {
            val dialog = PermissionDialog()
            dialog.arguments = bundleOf(
                "content" to "亲爱的用户，\n\n为了提供更完善的服务和更优质的用户体验，我们需要您授权以下权限：\n\n存储权限：启用我们访问您设备上的存储空间，这样您就可以保存图片到您的设备中，同时也能够从您的图库中上传已有的照片到应用中。\n\n我们承诺，获取这些权限纯为增强应用功能和改善用户体验，我们会确保您的个人隐私安全不受侵犯。您可以在设置中随时更改权限设置。\n\n感谢您的信任与支持！"
            )
            dialog.onConfirm = {
                requestPermissionThenShowGallery()
            }
            // The cast throws if the host is not a BaseBindingActivity.
            dialog.show(activity as BaseBindingActivity<*>)
        }
    }

    /**
     * 请求存储权限，授权后保存图片
     */
    private fun requestPermissionThenShowGallery() {
        // The request is made from this dialog fragment; saving runs only when every requested
        // permission is granted.
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant gets the same toast as a denial and saves nothing.
                    if (!allGranted) {
                        ToastUtils.showShort("权限未授权,将影响部分功能使用")
                    } else {
                        XLog.i("权限授予成功!")
                        attemptGenerateActualPost()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    ToastUtils.showShort("权限未授权,将影响部分功能使用")
                }
            })
    }

    /**
     * Together with getDialogWidth this makes the dialog fill the screen.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
