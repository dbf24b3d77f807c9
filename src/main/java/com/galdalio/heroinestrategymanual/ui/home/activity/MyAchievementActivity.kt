/*
 * Shows the user's achievement progress as an "on/total" count, a paged grid of achievement
 * fragments four items per page with indicator tabs, and a scrolling danmaku strip filled from the
 * view model. initView binds the click handler, requests achievements, configures a DanmakuContext
 * with a nine-patch background stuffer, and prepares the danmaku view with an empty parser.
 * Danmaku are first fetched only from the prepared callback, which sets isPrepare. After that,
 * onPause clears the displayed danmaku and onResume adds a fresh batch. Each achievement response
 * rebuilds the pager adapter and the tab mediator in fullData.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityMyAchievementBinding
import com.galdalio.heroinestrategymanual.ui.home.fragment.MyAchievementFragment
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.MyAchievementViewModel
import com.galdalio.heroinestrategymanual.widget.BiliDanmukuParser
import com.galdalio.lib_framework.network.model.MyAchievementDto
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.sum.framework.adapter.ViewPage2FragmentAdapter
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.base.BaseBindingActivity

import java.io.InputStream

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.loader.IllegalDataException
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class MyAchievementActivity : BaseBindingActivity<ActivityMyAchievementBinding>() {
    val mVm: MyAchievementViewModel by viewModels()
    /**
     * Set to true only in the prepared callback; onResume and onPause check it so they never start
     * or clear danmaku on a view that is not yet prepared.
     */
    var isPrepare = false;
    /**
     * Bound to the layout through data binding in initView; the back button and the plaza entry
     * are routed by view id.
     */
    val call = View.OnClickListener { view ->
        if (view.id == R.id.btn_back) {
            onBackPressed()
        } else if (view.id == R.id.tv_plaza) {
            PlazaActivity.startNavigate(this)
        }
    }
    companion object{
        fun startNavigate(context: Context){
            val intent = Intent(context,MyAchievementActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        getMyAchievement()
        // Only right-to-left scrolling danmaku, the type created in getDanMaList, are capped at
        // two lines; overlap is allowed just for left-to-right and fixed-bottom types.
        val maxLinesPair: MutableMap<Int, Int> = java.util.HashMap()
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 2)
        val overlappingEnablePair: MutableMap<Int, Boolean> = java.util.HashMap()
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_LR, true)
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_BOTTOM, true)
        danmakuContext = DanmakuContext.create()
        danmakuContext?.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3f) //设置描边样式
            ?.setDuplicateMergingEnabled(false) //是否启用合并重复弹幕
            ?.setScrollSpeedFactor(2.0f) //弹幕滚动速度系数
            ?.setScaleTextSize(1.2f) //弹幕大小
            ?.setCacheStuffer(BackgroundCacheStuffer(),mCacheStufferAdapter) //设置缓存绘制填充器
            ?.setMaximumLines(maxLinesPair)
            ?.preventOverlapping(overlappingEnablePair) //设置防弹幕重叠
            ?.setDanmakuMargin(40) //设置弹幕间距

        // A null stream yields a parser that returns an empty Danmakus, so the view starts blank
        // and all content arrives later through addDanmaku.
        val parser = createParser(null)

        mBinding.danmakuView.setCallback(object : DrawHandler.Callback {
            override fun updateTimer(timer: DanmakuTimer) {}
            // When drawing finishes, the timeline is rewound to zero.
            override fun drawingFinished() {
                mBinding.danmakuView.seekTo(0)
            }

            override fun danmakuShown(danmaku: BaseDanmaku) {}
            // Preparation is asynchronous, so starting the view and loading danmaku wait for this
            // callback.
            override fun prepared() {
                isPrepare = true;
                mBinding.danmakuView.start()
                getDanMaList()
            }
        })
        mBinding.danmakuView.prepare(parser, danmakuContext)
        mBinding.danmakuView.showFPS(false)
        mBinding.danmakuView.enableDanmakuDrawingCache(true)
    }

    private var danmakuContext: DanmakuContext? = null
    fun getDanMaList() {
        // Each item with non-empty content becomes one right-to-left danmaku, spaced 1200 ms apart
        // by list index: index 0 shows at the current time and index 3 at current time plus 3600
        // ms.
        mVm.getDanMaList( onSuccess = {
            if(it != null && it.items != null){
                it.items!!.forEachIndexed { index, danMa ->
                    if(!TextUtils.isEmpty(danMa.content)){
                        val barrage = danmakuContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
                        if(barrage != null) {
                            barrage.text = danMa.content?.truncate(10)
                            barrage.textSize = 25f
                            barrage.textColor = mContext.getColor(R.color.primary_black)
                            barrage.priority = 1
                            // The index also counts items skipped for empty content, so a skipped
                            // item leaves a 1200 ms gap in the sequence.
                            barrage.time = mBinding.danmakuView.currentTime + 1200 * index
                            barrage.isLive = true
                            mBinding.danmakuView.addDanmaku(barrage)
                        }

                    }

                }
            }
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
        })
    }

    /**
     * Strings of ten characters or fewer are returned unchanged; "abcdefghijkl" (12) becomes
     * "abcdefghij..." (13 characters), so truncated text is three characters longer than the
     * limit.
     */
    fun String.truncate(length: Int): String {
        var res = this
        if (this.length > length) {
            res = this.substring(0, length)
            res += "..."
        }
        return res
    }

    /**
     * On release, only Spanned text is replaced with an empty string; plain String text is left as
     * is.
     */
    private val mCacheStufferAdapter: BaseCacheStuffer.Proxy = object : BaseCacheStuffer.Proxy() {
        override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
        }

        override fun releaseResource(danmaku: BaseDanmaku) {
            // 清理缓存
            if (danmaku.text is Spanned) {
                danmaku.text = ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getMyAchievement()
        if(isPrepare){
            getDanMaList()
        }
    }

    /**
     * Clearing here and re-adding in onResume keeps a pause/resume cycle from stacking a second
     * copy of the list on screen.
     */
    override fun onPause() {
        super.onPause()
        if(isPrepare){
            mBinding.danmakuView.removeAllDanmakus(true)
        }
    }

    fun getMyAchievement() {
        // 显示加载中...
        showLoading();
        mVm.getMyAchievement(onSuccess = {
            fullData(it)
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
            if (it) {
                // 显示加载中...
                showLoading();
            } else {
                // 隐藏加载中...
                hideLoading()
            }
        })
    }

    /**
     * A null DTO leaves the count text untouched but still installs an adapter, which then has no
     * pages.
     */
    private fun fullData(myAchievementDto: MyAchievementDto?) {
        if(myAchievementDto != null){
            mBinding.tvCount.text =  SpannableStringUtils.getBuilder("")
                .append(myAchievementDto.on.toString()).setSize(30)
                .append("/")
                .append(myAchievementDto.total.toString())
                .create()
        }
        // Items are split four per page: ten items give pages of 4, 4 and 2, so three fragments
        // and three tabs. Each fragment receives its chunk under the "data" key.
        val lists = myAchievementDto?.items?.chunked(4)
        val sparseArray = SparseArray<Fragment>()
        if (lists != null) {
            for (i in lists.indices) {
                val listData = lists[i]
                val fragment = MyAchievementFragment()
                fragment.arguments = bundleOf("data" to listData)
                sparseArray.append(i, fragment)
            }
        }

        val pagerAdapter = ViewPage2FragmentAdapter(this, sparseArray)
        mBinding.viewPager.adapter = pagerAdapter

        // Tab 0 starts in the selected style and all other tabs in the unselected style, matching
        // the pager's first page.
        TabLayoutMediator(
            mBinding.tablayout,
            mBinding.viewPager
        ) { tab, positionReal ->

            if(positionReal == 0){
                tab.customView = getTabView();
                setTabBackground(tab,true);
            }else{
                tab.customView = getTabView();
                setTabBackground(tab,false);
            }
        }.attach()

        // After the initial styling, this listener keeps the tab styles in step with the current
        // selection.
        mBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabBackground(tab,true);
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabBackground(tab,false);
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


    }

    fun getTabView(): View {
        val view: View =
            LayoutInflater.from(mContext)
                .inflate(R.layout.view_achievement_tab, null)
        return view
    }

    /**
     * A selected tab's container is 16dp wide with a 12dp-wide inner bar using bg_121212_16. An
     * unselected tab uses 8dp for both the container and the bar, with bg_ffffff_16. Both states
     * are 6dp tall.
     */
    private fun setTabBackground(tab: TabLayout.Tab?,isSelect: Boolean) {
        var params: ViewGroup.LayoutParams? = null;
        val customView = tab?.customView
        val viewBg = customView?.findViewById<View>(R.id.view_bg);
        if (viewBg != null) {
            params = viewBg.layoutParams
        }
        // This starting value is overwritten in both branches below.
        var width = DensityUtil.dip2px(mContext,8f)
        if(isSelect){
            width = DensityUtil.dip2px(mContext,16f)
            viewBg?.background = mContext.getDrawable(R.drawable.bg_121212_16)
            if (params != null) {
                params.width = DensityUtil.dip2px(mContext,12f)
            }
        }else{
            width = DensityUtil.dip2px(mContext,8f)
            viewBg?.background = mContext.getDrawable(R.drawable.bg_ffffff_16)
            if (params != null) {
                params.width = DensityUtil.dip2px(mContext,8f)
            }
        }

        if (params != null) {
            params.height = DensityUtil.dip2px(mContext,6f)
        }
        if (viewBg != null && params != null) {
            viewBg.layoutParams = params
        }

        val layoutParams = LinearLayout.LayoutParams(width, DensityUtil.dip2px(mContext,6f))
        customView?.layoutParams = layoutParams
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true).init()
    }

    /**
     * Decodes the nine-patch bitmap and its chunk once for each stuffer instance and stretches it
     * behind every danmaku. It is an inner class so it can read the activity's resources and
     * context.
     */
    inner class BackgroundCacheStuffer : SpannedCacheStuffer() {
        // 通过扩展SpannedCacheStuffer 个性化你的特殊弹幕样式
        var paint = Paint()
        val res: Resources  = resources
        val bitmap = BitmapFactory.decodeResource(res, R.drawable.item_danmu_bg) //背景图片
        val chunk = bitmap.getNinePatchChunk()

        override fun measure(danmaku: BaseDanmaku, paint: TextPaint, fromWorkerThread: Boolean) {
            // The padding is set before super.measure so that paintWidth and paintHeight include
            // room around the text for the background.
            danmaku.padding = DensityUtil.dip2px(mContext, 10f) // 在背景绘制之前增加padding
            super.measure(danmaku, paint, fromWorkerThread)
        }

        override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float) {
            paint.style = Paint.Style.STROKE
            // The alpha of 0x00000000 is zero, so this stroked rectangle is invisible; the
            // nine-patch drawn next is what appears.
            paint.color = 0x00000000
            canvas.drawRect(RectF(left, top, left + danmaku.paintWidth, top + danmaku.paintHeight), paint)
            val rectf = RectF(left, top, left + danmaku.paintWidth, top + danmaku.paintHeight)
            NinePatch(bitmap, chunk, null).draw(canvas, rectf)
        }

        /**
         * Left empty, so the stroke style chosen in initView draws no outline around the text.
         */
        override fun drawStroke(
            danmaku: BaseDanmaku,
            lineText: String,
            canvas: Canvas,
            left: Float,
            top: Float,
            paint: Paint
        ) {
            // 禁用描边绘制
        }
    }

    /**
     * The only call in this activity passes null. With a non-null stream, an IllegalDataException
     * is printed and the parser is still built from whatever data source the loader holds.
     */
    private fun createParser(stream: InputStream?): BaseDanmakuParser {
        if (stream == null) {
            return object : BaseDanmakuParser() {
                override fun parse(): Danmakus {
                    return Danmakus()
                }
            }
        }

        val loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI)
        try {
            loader.load(stream)
        } catch (e: IllegalDataException) {
            e.printStackTrace()
        }
        val parser = BiliDanmukuParser()
        val dataSource = loader.dataSource
        parser.load(dataSource)
        return parser

    }

}
