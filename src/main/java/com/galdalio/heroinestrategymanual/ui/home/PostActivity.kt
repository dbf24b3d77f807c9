/*
 * Shows a daily check-in poster card and, after a short wait, either shares a capture of it or
 * saves it as an image. Its content comes from the launch extras ("img", "shareContent",
 * "isShare") and from AccountManager's cached period info and QR config. From these it builds the
 * poster image, the progress out of 90 days, the first day's finished tasks, the optional rich
 * share text and the app download QR code. The activity is its own share listener, and
 * onActivityResult forwards results to the share SDK so those callbacks can arrive.
 */
package com.galdalio.heroinestrategymanual.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityPosterShareBinding
import com.galdalio.heroinestrategymanual.ui.dialog.PosterAdapter
import com.galdalio.heroinestrategymanual.util.RichHackUtil
import com.galdalio.heroinestrategymanual.util.ScreenshotUtil
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.onClick
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class PostActivity : BaseBindingActivity<ActivityPosterShareBinding>(),
    UMShareListener {
    companion object {
        /**
         * Callers build the Bundle. Without "isShare" the page saves rather than shares, because
         * Bundle.getBoolean returns false for a missing key.
         */
        fun startNavigate(context: Context, bundle: Bundle) {
            context.startActivity(Intent(context, PostActivity::class.java).putExtras(bundle))
        }
    }

    var mImg: String? = null
    var mGainedTxt: String? = null
    /**
     * Read once in initView; the progress text and task list are built from this snapshot only
     * while initView runs.
     */
    var mInfo: PeriodInfo? = null

    /**
     * Bound into the layout. Only btn_close is handled, and it takes the same back action as the
     * system back key.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> onBackPressed()
        }
    }

    /**
     * Lazy, so the RecyclerView gets its adapter only when finished tasks are first set; if
     * dayTasks is null, the list never gets an adapter.
     */
    private val theAdapter: PosterAdapter by lazy {
        val adapt = PosterAdapter()
        mBinding.recyclerView.apply {
            adapter = adapt
        }
        adapt
    }

    /**
     * Full screen with a transparent navigation bar, so the blurred background reaches the screen
     * edges.
     */
    override fun configImmersionBar() {
        ImmersionBar.with(this).fullScreen(true).transparentNavigationBar().init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        // Tapping anywhere on the root closes the page.
        mBinding.root.onClick {
            finish()
        }

        // One Date feeds both header lines: the four-digit year, and month/day followed by " ·
        // 打卡".
        Date().apply {
            mBinding.tv1.text = TimeUtils.date2String(this, "yyyy")
            mBinding.title.text = TimeUtils.date2String(this, "MM/dd") + " · 打卡"
        }
        mBinding.tvRich.apply {
            // The rich text view is initialised here, before any setText call on it further down.
            RichHackUtil.init(this)
        }
        mInfo = AccountManager.shared.periodInfo

        // With no extras, only the date header is filled in, and nothing is shared or saved.
        intent.extras?.let {
            val img = it.getString("img")
            val shareContent = it.getString("shareContent")
            mImg = img
            // img is passed on even when null; the blurred background below loads the same value.
            mBinding.ivPoster.setUrl(img)
            // finished tasks of the first day
            val gain = arrayListOf<DayTasksDto>()
            // Only day index 0 is read. gain stays empty when periodInfo, dayTasks or that day is
            // missing, or when no task is finished.
            mInfo?.dayTasks?.getOrNull(0)?.tasks?.filter { dayTasksDto ->
                dayTasksDto.isFinish
            }?.let { list ->
                gain.addAll(list)
                // setNewInstance gets a copy of the filtered list, while gain keeps the same items
                // for the size check below.
                theAdapter.setNewInstance(list.toMutableList())
            }
            // This text is replaced at once by the spannable below. When days is null, both show
            // the text "null".
            mBinding.tv2.text = "${mInfo?.days?.toString()}/90"

            mBinding.tv2.apply {
                val info = mInfo?.days?.toString()
                // The progress reads "进度" plus the day count at 1.1x size in primary black, then
                // "/90" at 0.9x. For example, 12 days gives 进度12/90.
                text = SpannableStringUtils.getBuilder("")
                    .append("进度$info").setForegroundColor(
                        ContextCompat.getColor(mContext, R.color.primary_black)
                    ).setRelativeSize(1.1f)
                    .append("/90").setRelativeSize(0.9f)
                    .create()
            }
            //页面内容缩短，需要处理一波
            if (gain.size == 0) {
                // With no finished tasks, the QR container's margins are all reset, with only a
                // 40dp top margin (converted to pixels), to fit the shorter card.
                mBinding.containerQr.apply {
                    val layoutPs =
                        this.layoutParams as ConstraintLayout.LayoutParams
                    layoutPs.setMargins(0, DensityUtil.dip2px(mContext, 40f), 0, 0)
                    this.layoutParams = layoutPs
                }
            }
            shareContent?.let { content ->
                mBinding.tvRich.apply {
                    // The CSS clamps the share text to two lines at 1.5em line height (max-height
                    // 3em) and ends it with an ellipsis.
                    RichHackUtil.setText(
                        this,
                        content,
                        "<p style=\"text-decoration: #ECE93C wavy underline; font-size: 12px; line-height: 1.5em; max-height: 3em; overflow: hidden; text-overflow: ellipsis; display: -webkit-box; -webkit-line-clamp: 2; -webkit-box-orient: vertical;\">$content</p>\n"
                    )
                }
                // The rich text and its title image become visible only when shareContent was
                // passed.
                mBinding.tvRich.visibility = View.VISIBLE
                mBinding.ivTitle.visibility = View.VISIBLE
            }
            mBinding.ivQr.apply {
                // The QR address comes from the cached qrRes; when qrRes is null, setUrl gets
                // null.
                setUrl(AccountManager.shared.qrRes?.appDownloadQrCode)
            }
            // The same poster image is drawn blurred (radius 100) behind the card as the page
            // background.
            Glide.with(this)
                .load(img)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(100)))
                .into(mBinding.bg)
            // isShare is false when absent, which leads to saving the poster.
            doAction(it.getBoolean("isShare"))
        }
    }

    /**
     * Renders the poster card in mBinding.whole, then either opens the share panel (isShare true)
     * or saves it as an image. Runs in lifecycleScope, so it is cancelled if the activity is
     * destroyed during the delay.
     */
    private fun doAction(isShare: Boolean) {
        lifecycleScope.launch {
            // Waits so the poster, QR and blurred background images have a chance to load before
            // the view is captured; a shorter wait can capture empty image views.
            delay(1000)
            if (isShare) {
                // The capture is taken after the wait, so it holds whatever images have loaded by
                // then.
                val bitmap = ScreenshotUtil.createBitmap(mBinding.whole)
                // The captured card is the shared image, with the splash logo as its thumbnail.
                val image = UMImage(mContext, bitmap).apply {
                    setThumb(UMImage(mContext, R.mipmap.img_splash_logo))
                }
                // The panel offers four targets. The outcome returns through this activity's
                // onResult, onError and onCancel.
                ShareAction(this@PostActivity)
                    .withText("人生重启计划")
                    .withMedia(image)
                    .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE
                    )
                    .setCallback(this@PostActivity).open()
            } else {
                // The toast is shown only when the save returns a non-null result; a null return
                // gives no feedback.
                ScreenshotUtil.saveScreenshotFromView(mBinding.whole, this@PostActivity)?.let {
                    Toaster.show("保存成功")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share SDK gets the result of the third-party app's activity from here; without this
        // forward, the onResult, onError and onCancel callbacks below are not delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 分享成功回调
     * */
    override fun onResult(p0: SHARE_MEDIA?) {
        Toaster.show("分享成功")
    }

    /**
     * 分享失败回调
     * */
    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        // When the throwable or its message is null, the toast ends in "null".
        Toaster.show("分享错误:${p1?.message}")
    }

    /**
     * 分享取消回调
     */
    override fun onCancel(p0: SHARE_MEDIA?) {
        Toaster.show("分享取消")
    }

    /**
     * 分享开始回调
     */
    override fun onStart(p0: SHARE_MEDIA?) {
    }
}
