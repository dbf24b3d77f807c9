/*
 * Full-screen check-in poster. It shows the current year and a month/day title, loads the "img"
 * argument into the poster view with Glide, and lists finished tasks from the first day-task
 * entry. Its share button opens a UMeng share board limited to WeChat, WeChat Moments, QQ and
 * Qzone. The dialog itself is the UMShareListener for that share, and only a cancel gives the user
 * feedback, as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogPosterBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.garvirix.framework.manager.AccountManager
import java.util.Date

@Deprecated("use activity instead")
class PosterDialog : BaseBindingDialog<DialogPosterBinding>(), UMShareListener {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        val date = Date()
        mBinding.tv1.text = TimeUtils.date2String(date, "yyyy")
        // The title is the month/day of today followed by the check-in suffix.
        mBinding.title.text = TimeUtils.date2String(date, "MM/dd") + " · 打卡"
        // img 图片地址
        arguments?.let {
            Glide.with(requireContext()).load(it.getString("img")).into(mBinding.ivPoster)

            val periodInfo = AccountManager.shared.periodInfo
            // Only tasks with isFinish true are listed; a null or empty dayTasks leaves the
            // adapter unfilled.
            periodInfo?.dayTasks?.getOrNull(0)?.tasks?.let {theAdapter.setNewInstance(it.filter { it.isFinish }.toMutableList())  }
            mBinding.tv2.text = periodInfo?.dayTasks.toString()+"/90"
        }

        ImmersionBar.with(this)
            .fullScreen(true)
            .transparentNavigationBar()
            .init()

        // Builds the styled progress text, a larger dark numerator followed by a smaller "/90".
        // Because it is assigned at the end, tv2 shows this text instead of the one set in the
        // arguments block.
        val builder = SpannableStringUtils.getBuilder("")
            .append("进度3")
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.primary_black))
            .setRelativeSize(1.1f)
            .append("/90")
            .setRelativeSize(0.9f)
            .create()
        mBinding.tv2.text = builder

    }

    /**
     * The first access attaches the adapter to recyclerView, and that access happens inside
     * initView, where mBinding already exists.
     */
    private val theAdapter by lazy {
        PosterAdapter().also {
            mBinding.recyclerView.adapter = it
        }
    }

    override fun getDialogHeight(): Int = -1

    override fun getDialogWidth(): Int = -1

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.btn_ok -> {

            }

            R.id.btn_share -> {
                // 图片
                val img = UMImage(requireActivity(), R.mipmap.ic_launcher)
                img.setThumb(UMImage(requireActivity(), R.mipmap.img_splash_logo))
                // Share results come back through this dialog's UMShareListener methods below.
                ShareAction(requireActivity()).withText("人生重启计划")
                    .withMedia(img)
                    .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE
                    )
                    .setCallback(this)
                    .open()
            }
        }
    }

    override fun onStart(media: SHARE_MEDIA?) {
        // 分享开始的回调 媒体平台
    }

    override fun onResult(media: SHARE_MEDIA?) {
        // 分享成功的回调
    }

    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
        // 分享错误的回调
    }

    override fun onCancel(media: SHARE_MEDIA?) {
        // 分享取消的回调
        Toaster.show("分享取消")
    }

}
