/*
 * Shows the user's saved materials as a paged list loaded through FavoriteViewModel, with
 * pull-to-refresh and load-more driven by the SmartRefreshLayout. initView wires the listeners,
 * fills the collection counters from AccountManager's cached user info, then starts an automatic
 * refresh that requests page 1. The adapter is built lazily the first time it is needed, and it
 * attaches itself and a swipe-hint decoration to the RecyclerView. Tapping an item opens its web
 * page, or, when the screen was opened with type 1, hands the item back through EventBus and
 * closes. Deletion is confirmed by a dialog, then the row is removed locally and events are posted
 * so other screens can refresh.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityFavoriteBinding
import com.galdalio.heroinestrategymanual.model.event.CancelMaterialEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.model.event.SelectMaterialEvent
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.dialog.BuyCollectSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.FavoriteViewModel
import com.galdalio.lib_framework.network.model.CancelMaterialBody
import com.galdalio.lib_framework.network.model.MaterialEntity
import com.galdalio.lib_framework.network.model.MaterialListBody
import com.galdalio.lib_framework.network.model.MaterialListDto
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteActivity : BaseBindingActivity<ActivityFavoriteBinding>() {
    /**
     * 请求类型
     */
    enum class Request {
        /**
         * REFRESH replaces the list contents and finishes the header animation, while LOADMORE
         * appends to the list and finishes the footer animation.
         */
        LOADMORE, REFRESH
    }

    companion object {
        /**
         * 跳转
         */
        fun startNavigate(context: Context, type: Int = 0) {
            // The type travels as the "type" extra and is read back in initView. A value of 1
            // switches item taps into selection mode.
            val intent = Intent(context, FavoriteActivity::class.java)
            val bundle = bundleOf("type" to type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * This is assigned inside theAdapter's lazy block, so it stays null until the adapter is first
     * accessed.
     */
    private var customItemDecoration: CustomItemDecoration? = null
    /**
     * This holds the last successful page response. Load-more reads its page to ask for the next
     * one, so while it is null a load-more gesture sends no request.
     */
    var materialListDto: MaterialListDto? = null
    /**
     * This stays null when the intent has no extras. Any value other than 1 gives the web-page
     * behaviour on tap.
     */
    var type: Int? = null
    val mVm: FavoriteViewModel by viewModels()
    /**
     * This value is sent as the size of every request and is also used in the no-more-data check.
     */
    var pageSize = 10
    /**
     * The adapter is given this same list instance, so the list is changed in place and followed
     * by notify calls.
     */
    val list = arrayListOf<MaterialEntity>()
    /**
     * This listener is handed to the layout through mBinding.call, and each view id selects its
     * action.
     */
    val call = View.OnClickListener {
        when (it.id) {
            /**
             * 返回上页
             */
            R.id.btn_back -> onBackPressed()

            /**
             * 扩容
             */
            R.id.tv_buy_count,R.id.iv_collect_all_paper -> {
                showBuyMaterialDialog()
            }

            /**
             * 搜索
             */
            R.id.tv_search_content, R.id.iv_search_content -> {
                SearchMaterialActivity.startNavigate(this)
            }
        }
    }
    /**
     * The lazy block runs once, so the adapter is set on the RecyclerView and the decoration is
     * added only a single time. The block is first reached from getMaterialList when rows exist,
     * or from cancelMaterial.
     */
    val theAdapter: FavoriteAdapter by lazy {
        FavoriteAdapter(list, this).apply {
            mBinding.recyclerView.adapter = this
            // The decoration draws its hint only while this stored value is not greater than 0.
            val leftHint =
                (AccountManager.shared.getFavoriteHint(
                    "left"))
            customItemDecoration =
                CustomItemDecoration(
                    context = this@FavoriteActivity,
                    isShow = false,
                    notify = {
                        lifecycleScope.launch {
                            // The decoration calls notify when it draws the hint. After 5 s this
                            // sets isShow to true, which makes onDrawOver return early, and then
                            // redraws the list so the hint is gone.
                            delay(5000)
                            if (customItemDecoration?.isShow == false) {
                                customItemDecoration?.isShow = true
                                this@apply.notifyDataSetChanged()
                            }
                        }
                    })
            customItemDecoration?.leftHint = leftHint
            mBinding.recyclerView.addItemDecoration(customItemDecoration!!)
            // In the normal mode, the platform, app version and token are appended to linkUrl with
            // "&", and the resulting link opens in CommonWebActivity.
            onclick = {
                if (type == null || type != 1) {
                    val link = it.linkUrl + "&x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}"
                    CommonWebActivity.openH5(this.context, it.title, link)
                } else {
                    // In selection mode, the tapped item goes to EventBus subscribers and this
                    // screen closes.
                    EventBus.getDefault().post(SelectMaterialEvent(it))
                    finish()
                }
            }
            // The adapter position passed here is the one later removed from list once the server
            // accepts the cancel.
            onDelete = { t, i ->
                showCancelDialog(t, i)
            }
        }
    }

    private fun showBuyMaterialDialog() {
        BuyCollectSizeDialog.showExpandCollectionDialog(this)
    }

    private fun buyMaterialSize(dialog: BuyCollectSizeDialog) {
        mVm.buyMaterialSize(
            onSuccess = { dto ->
                dialog.dismiss()
                EventBus.getDefault().post(RefreshUserInfoEvent())
            },
            onFail = {
                Toaster.show(it)
            },
            showLoading = { if (it) showLoading() else hideLoading() }
        )
    }

    override fun configImmersionBar() {
        // titleBar keeps the toolbar clear of the status bar, and dark font keeps the status icons
        // readable on a light background.
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        intent.extras?.let {
            // getInt returns 0 when the key is missing, so type is only null when there are no
            // extras at all.
            type = it.getInt("type")
        }
        // Clipping is turned off on the RecyclerView and its parent because the hint bitmap starts
        // above the first row's top edge and would otherwise be cut off.
        mBinding.recyclerView.setClipChildren(false)
        mBinding.recyclerView.setClipToPadding(false)
        (mBinding.recyclerView.parent as SmartRefreshLayout).setClipChildren(false)
        (mBinding.recyclerView.parent as SmartRefreshLayout).setClipToPadding(false)
        // The counters are filled from cached user info before any list request is made.
        fillData()
        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)
        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh always starts again at page 1.
            getMaterialList(1,
                Request.REFRESH
            )
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The next page number is the last response's page plus one.
            materialListDto?.page?.let { page ->
                getMaterialList(
                    page + 1,
                    Request.LOADMORE
                )
            }
        }
        showLoading()
        // autoRefresh is posted so it runs after layout. It plays the header animation and fires
        // the refresh listener above.
        mBinding.refreshLayout.post { mBinding.refreshLayout.autoRefresh() }
    }

    private fun fillData() {
        // When userInfoDto is null, the counter views keep their layout defaults.
        val userDto = AccountManager.shared.userInfoDto
        userDto?.let {
            mBinding.tvCurrentCount.text = "当前收藏 ${it.usedCollectionNumber}"
            // An unlimitCollectionNumber of 1 means there is no cap. In that case the expand
            // controls are hidden and the total is shown as ∞.
            val isEnable=it.unlimitCollectionNumber!=1
            if (isEnable) {
                mBinding.tvBuyCount.visibility = View.VISIBLE
                mBinding.ivCollectAllPaper.visibility = View.VISIBLE
                mBinding.tvAllCount.text = "总收藏位 ${it.totalCollectionNumber}"
            } else {
                mBinding.tvBuyCount.visibility = View.INVISIBLE
                mBinding.ivCollectAllPaper.visibility = View.INVISIBLE
                mBinding.tvAllCount.text = "总收藏位 ∞"
            }
        }
    }

    /**
     * 刷新列表
     */
    private fun refreshMaterialList() {
        getMaterialList(1, Request.REFRESH)
    }

    private fun getMaterialList(
        page: Int,
        request: Request,
    ) {
        val body = MaterialListBody().apply {
            this.page = page
            size = pageSize
        }
        mVm.getMaterialList(
            body = body,
            onSuccess = {
                materialListDto = it
                if (request == Request.REFRESH) {
                    // The list is cleared only when the server succeeds, so a failed refresh keeps
                    // the rows already on screen.
                    mBinding.refreshLayout.finishRefresh()
                    list.clear()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                it?.let {
                    it.items?.let {
                        list.addAll(it)
                        // With rows present, the empty text is hidden and the adapter is notified.
                        // The first pass through here is what creates theAdapter.
                        if (list.size > 0) {
                            mBinding.tvRecordEmpty.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            theAdapter.notifyDataSetChanged()
                        } else {
                            mBinding.tvRecordEmpty.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }
                    }
                }
                if ((it?.total ?: 0) <= page * pageSize) {
                    mBinding.refreshLayout.setNoMoreData(true)
                } else {
                    mBinding.refreshLayout.setNoMoreData(false)
                }
            },
            onFail = {
                Toaster.show(it)
                if (request == Request.REFRESH) {
                    // Whichever animation was started must be finished even on failure, or the
                    // header or footer stays spinning.
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
            },
            showLoading = { if (it) showLoading() else hideLoading() }
        )
    }

    /**
     * This runs on the main thread. It reloads page 1 through autoRefresh and repaints the
     * counters from the updated cached user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        mBinding.refreshLayout.post { mBinding.refreshLayout.autoRefresh() }
        fillData()
    }

    /**
     * Draws a one-time "swipe left to delete" hint as a bitmap with text above the first visible
     * row. It stops through isShow and a counter held on this instance.
     */
    class CustomItemDecoration(
        val context: Context,
        var isShow: Boolean,
        val notify: () -> Unit
    ) : RecyclerView.ItemDecoration() {
        private val textPaint = Paint().apply {
            color = Color.WHITE
            textSize = DensityUtil.dip2px(context, 12f).toFloat()
            textAlign = Paint.Align.LEFT
        }
        private val backgroundPaint = Paint().apply {
            color = Color.BLACK
        }
        /**
         * leftHint comes from AccountManager's stored hint state. leftshowCount counts the draws
         * made by this instance.
         */
        var leftHint = 0
        var leftshowCount = 0
        private val image: Bitmap =
            BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_swipe_hint)
        private var animator: ValueAnimator? =
            null
        private var textY = 100f

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            // Once the 5 s delay has set isShow to true, nothing is drawn.
            if (isShow) return
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                // In the first pass that gets here, only the first child is drawn, because
                // leftshowCount becomes 1 and the next iteration returns. Every later pass returns
                // at these checks.
                if (leftHint > 0) return
                if (leftshowCount > 0) return
                // The hint is recorded as shown and the delayed hide is scheduled before anything
                // is drawn.
                AccountManager.shared.cacheFavoriteHint("left")
                notify.invoke()
                leftshowCount++
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                val text = "左滑可删除收藏内容~"
                val textWidth = textPaint.measureText(text)
                val textHeight = textPaint.descent() - textPaint.ascent()

                // Calculate the rectangle for the top-right corner
                val rectWidth = DensityUtil.dip2px(context, 45f)
                // The rect is 45dp tall and starts one third of its height above the row, so 15dp
                // above the top and 30dp below it. Its left edge sits 12dp before the text start
                // and its right edge aligns with the row's right edge.
                var left = (child.right - textWidth - DensityUtil.dip2px(context, 12f))
                var top = child.top - rectWidth.toFloat() / 3
                val right = child.right
                val bottom = top + rectWidth

                val rect = Rect(left.toInt(), top.toInt(), right, bottom.toInt())
                c.drawBitmap(image, null, rect, backgroundPaint)

                // Calculate the position for the text
                val textX = child.right - textWidth - DensityUtil.dip2px(context, 6f)
                val textY = child.top + textHeight / 3

                c.drawText(text, textX, textY, textPaint)
            }

        }
    }

    private fun showCancelDialog(materialEntity: MaterialEntity, position: Int) {
        val dialog = CommonDialog()
        // The dialog is configured only through this bundle, and its confirm callback is set next.
        dialog.arguments = bundleOf(
            "id" to materialEntity.id,
            "title" to "确定删除“${materialEntity.title}”吗?",
            "type" to "delete"
        )
        dialog.btnConfirm = {
            cancelMaterial(materialEntity, position)
            dialog.dismiss()
        }
        dialog.show(this)
    }

    /**
     * 取消收藏
     */
    private fun cancelMaterial(materialEntity: MaterialEntity, position: Int) {
        // On success the row is removed at the stored position. notifyItemRangeChanged rebinds the
        // rows after it so their positions stay current. The three posted events let other screens
        // refresh user info, period info and any view of this title, and the empty state is
        // toggled once the last row is gone.
        mVm.cancelMaterial(
            body = CancelMaterialBody(materialEntity.id),
            onSuccess = {
                Toaster.show("已取消收藏")
                list.removeAt(position)
                theAdapter.notifyItemRemoved(position)
                theAdapter.notifyItemRangeChanged(position, list.size)
                EventBus.getDefault().post(RefreshUserInfoEvent())
                EventBus.getDefault().post(RefreshPeriodInfoEvent())
                EventBus.getDefault().post(
                    CancelMaterialEvent(materialEntity.title)
                )
                if (list.size > 0) {
                    mBinding.tvRecordEmpty.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                } else {
                    mBinding.tvRecordEmpty.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
            },
            onFail = {
                Toaster.show(it)
            },
            showLoading = { if (it) showLoading() else hideLoading() }
        )
    }
}
