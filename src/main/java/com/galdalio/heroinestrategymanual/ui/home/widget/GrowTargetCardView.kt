/*
 * Shows a horizontal, snapping carousel of Avatar cards and reports which card is selected through
 * onSelectionChanged. setData wraps the list in one blank padding entry at each end and selects
 * index 1. Taps reach onItemClick through the adapter's click listener. The custom SnapHelper and
 * the scroll listener limit each fling or drag to one position, and the card centred when
 * scrolling stops becomes the selection. All of these share dataList, currentCenterPosition,
 * isScrolling and isUserClicking; isUserClicking stops the idle handler from re-selecting for 500
 * ms after each selection.
 */
package com.galdalio.heroinestrategymanual.ui.home.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemGrowTargetPageBinding
import com.galdalio.heroinestrategymanual.databinding.ViewGrowTargetCardBinding
import com.galdalio.lib_framework.network.model.Avatar
import com.garvirix.framework.adapter.BaseBindingAdapter
import kotlin.math.abs

/**
 * @description： 成长目标
 */
class GrowTargetCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The two page-type values; the adapter compares pageType with the literal
     * "GrowTargetFragment", which equals growTargetFragment, to choose the label for locked cards.
     */
    companion object {
        const val unlockGrowTargetFragment = "UnlockGrowTargetFragment"
        const val growTargetFragment = "GrowTargetFragment"
    }

    /**
     * Inflated with attachToRoot true, so the card layout is already a child of this FrameLayout
     * when init runs.
     */
    private val binding = ViewGrowTargetCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setData runs; afterwards it includes the two padding entries, so real avatars sit
     * at indices 1 through size-2.
     */
    private var dataList: MutableList<Avatar>? = null
    /**
     * Set to true on DRAGGING and false on IDLE, so it stays true through SETTLING; onScrolled
     * uses it to decide whether movement counts as hasMoved.
     */
    private var isScrolling = false
    /**
     * Raised by onItemClick and cleared 500 ms later; while it is true, the IDLE branch does not
     * turn the centred card into a selection.
     */
    private var isUserClicking = false
    
    // 提供公开的选择回调
    var onSelectionChanged: ((item: Avatar?, position: Int) -> Unit)? = null
    
    // Adapter 延迟初始化
    private val adapter: GrowTargetAdapter by lazy {
        // Created on first access, which is the init block; it takes the pageType value current at
        // that moment.
        GrowTargetAdapter(pageType).apply {
            // Taps use the default isScroll = true, so the tapped card is also scrolled to the
            // centre.
            setOnItemClickListener { _, _, pos ->
                onItemClick(pos)
            }
        }
    }

    // 页面类型，设置时同步到 adapter
    var pageType: String = unlockGrowTargetFragment
        set(value) {
            field = value
            // Only the adapter's field changes; rows already bound keep their old label until they
            // are rebound.
            adapter.pageType = value // 同步更新 adapter 的属性
        }

    /**
     * The starting value is not pushed to the adapter, which keeps its own default of an empty
     * string until this setter runs.
     */
    var activityPageType : String = "grow_progress_activity"
        set(value){
            field = value
            adapter.activityPageType = value
        }

    // 自定义步长SnapHelper - 每次最多滑动1个位置
    private val snapHelper = object : LinearSnapHelper() {
        /**
         * 自定义滑动逻辑：
         * - 查找目标对齐位置（核心逻辑）
         * - targetPosition：目标位置的索引（adapter中的位置），-1表示不移动
         */
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            // 只处理水平滑动的LinearLayoutManager
            if (layoutManager !is LinearLayoutManager) {
                // Returning NO_POSITION makes the SnapHelper decline the fling, so no snap target
                // is chosen here.
                return RecyclerView.NO_POSITION
            }

            // 获取当前居中的位置（滑动起始位置）
            val currentCenterPosition = getCurrentSnapPosition(layoutManager)
            // No snap view is found when nothing is laid out, for example before setData runs.
            if (currentCenterPosition == RecyclerView.NO_POSITION) {
                return RecyclerView.NO_POSITION
            }

            // 根据velocityX（滑动速度）判断方向：
            // - velocityX > 0：手指向左滑动（列表向右移动，position增加）
            // - velocityX < 0：手指向右滑动（列表向左移动，position减少）
            return when {
                // 向右滑动（position增加）
                velocityX > 200 -> {
                    // A forward fling faster than 200 px/s moves exactly one step, bounded by the
                    // full list size, padding included: with center 2 and size 5 the target is 3;
                    // with center 4 and size 5 it stays 4.
                    if (currentCenterPosition + 1 < (dataList?.size ?: 0)) {
                        currentCenterPosition + 1  // 只滑动1个位置
                    } else {
                        currentCenterPosition
                    }
                }
                // 向左滑动（position减少）
                velocityX < -200 -> {
                    // A backward fling faster than 200 px/s moves exactly one step and stops at
                    // index 0: center 2 gives 1, and center 0 stays 0.
                    if (currentCenterPosition - 1 >= 0) {
                        currentCenterPosition - 1  // 只滑动1个位置
                    } else {
                        currentCenterPosition
                    }
                }
                // 速度较小，使用默认逻辑
                else -> super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            }
        }

        /**
         * 计算滑动到目标位置需要的距离（可选）
         * 这里保持默认逻辑即可，因为SnapHelper会自动计算到目标item中心的距离
         */
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View
        ): IntArray? {
            // 使用默认逻辑，计算当前item到RecyclerView中心的距离
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }

        /**
         * 获取当前最接近中心的position（辅助方法）
         */
        private fun getCurrentSnapPosition(layoutManager: RecyclerView.LayoutManager): Int {
            // 只处理LinearLayoutManager
            if (layoutManager !is LinearLayoutManager) return RecyclerView.NO_POSITION

            // 找到当前最接近中心的View（默认SnapHelper的逻辑）
            val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
            // 返回该View的position
            return layoutManager.getPosition(snapView)
        }
    }

    // 记录当前居中的位置
    private var currentCenterPosition = 1 // 初始居中位置（dataList中的位置，从0开始）

    // 缩放 ItemDecoration
    private val scaleItemDecoration = ScaleItemDecoration(
        1.2f,
        1.0f,
        30f,
        false,
        0.8f
    )

    /**
     * The steps run in this order: the adapter is set, then the horizontal layout manager, then
     * the scale decoration, then the snap helper is attached, and finally the one-step scroll
     * listener is added.
     */
    init {
        // 单次初始化 adapter
        binding.recyclerGrowTarget.adapter = adapter

        // 水平方向列表
        binding.recyclerGrowTarget.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // 使用缩放 ItemDecoration
        binding.recyclerGrowTarget.addItemDecoration(scaleItemDecoration)

        // SnapHelper 提供对齐能力，滚动监听负责在对齐完成后回调选项
        snapHelper.attachToRecyclerView(binding.recyclerGrowTarget)

        // 强制限制每次最多滑动1个位置
        setupStrictScrollControl()
    }

    /**
     * 设置严格的滑动控制，确保每次最多滑动1个位置
     */
    private fun setupStrictScrollControl() {
        // The listener records the centred position when a drag starts, clamps the settle to one
        // step from that start, and selects the centred card once scrolling goes idle.
        binding.recyclerGrowTarget.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The last position reported from IDLE, starting at -1; when an idle stop lands on the
            // same card, no second selection is sent.
            private var lastPosition = -1
            private var hasMoved = false
            // The centred position when the current drag began; SETTLING measures the one-step
            // limit from this value.
            private var startDragPosition = -1  // 记录开始拖拽时的位置
            // initialX is never read by the listener.
            private var initialX = 0f // 初始触摸点X坐标
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isScrolling = false
                        // 滑动停止时，确保选中中间位置
                        if (!isUserClicking) {
                            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                            // The elvis return exits onScrollStateChanged entirely when no snap
                            // view exists, so the reset of startDragPosition below is skipped in
                            // that case.
                            val centerView = snapHelper.findSnapView(layoutManager)
                            val centerPosition = layoutManager?.getPosition(centerView ?: return)

                            if (centerPosition != null &&
                                centerPosition != RecyclerView.NO_POSITION &&
                                centerPosition != lastPosition) {
                                lastPosition = centerPosition
                                currentCenterPosition = centerPosition
                                // isScroll is false because the snap helper has already centred
                                // the view; onItemClick still ignores a padding entry here.
                                onItemClick(centerPosition, isScroll = false)
                            }
                        }
                        // The reset stops a later SETTLING from a programmatic scroll, with no
                        // drag before it, from clamping against an old start.
                        startDragPosition = RecyclerView.NO_POSITION  // 重置开始拖拽位置
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isScrolling = true
                        // hasMoved is reset so that SETTLING can tell whether this drag actually
                        // moved the content before it applies any correction.
                        hasMoved = false
                        // 记录开始拖拽时的位置
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        val centerView = snapHelper.findSnapView(layoutManager)
                        startDragPosition = if (layoutManager != null) {
                            // If no snap view is found, the early return leaves startDragPosition
                            // at its previous value.
                            layoutManager.getPosition(centerView ?: return)
                        } else {
                            RecyclerView.NO_POSITION
                        }
                    }

                    // This branch only corrects settles that follow a real drag; a settle caused
                    // by smoothScrollBy with no drag before it has hasMoved still false.
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // 在SETTLING状态时，强制修正滑动
                        if (hasMoved && startDragPosition != RecyclerView.NO_POSITION) {
                            // 重新计算目标位置，确保不超过1步
                            enforceStepByStepScrollFromStart(recyclerView, startDragPosition)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 标记已经开始移动
                if (isScrolling && abs(dx) > 0) {
                    hasMoved = true
                }

                // 实时更新缩放效果
                recyclerView.invalidateItemDecorations()
            }
        })
    }

    // 强制实现逐步滑动的方法
    private fun enforceStepByStepScroll(recyclerView: RecyclerView) {
        // 只处理LinearLayoutManager
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        // 找到当前最接近中心的View
        val centerX = recyclerView.width / 2f
        var closestView: View? = null
        var closestPosition = RecyclerView.NO_POSITION
        var minDistance = Float.MAX_VALUE

        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue // 安全获取子View
            val childCenter = (child.left + child.right) / 2f
            val distance = abs(childCenter - centerX)

            if (distance < minDistance) {
                minDistance = distance
                closestView = child
                closestPosition = layoutManager.getPosition(child)
            }
        }

        // 检查是否超过1步
        if (closestView != null && closestPosition != RecyclerView.NO_POSITION) {
            val diff = closestPosition - currentCenterPosition

            // 如果滑动超过1步，强制修正
            if (diff > 1) {
                // 向右滑动超过1步，强制修正到下一个
                closestPosition = currentCenterPosition + 1
            } else if (diff < -1) {
                // 向左滑动超过1步，强制修正到上一个
                closestPosition = currentCenterPosition - 1
            }

            // 如果位置发生了变化，平滑滚动到正确位置
            if (closestPosition != currentCenterPosition) {
                scrollToPositionWithCenter(closestPosition)
                currentCenterPosition = closestPosition
            }
        }
    }

    // 带中心检测的逐步滑动强制修正
    private fun enforceStepByStepScrollFromStart(recyclerView: RecyclerView, startPosition: Int) {
        // 只处理LinearLayoutManager
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        // 找到当前最接近中心的View
        val centerX = recyclerView.width / 2f
        // The method finds the child whose centre is closest to the middle of the RecyclerView at
        // the moment settling begins, then limits it to one step from startPosition.
        var targetPosition = RecyclerView.NO_POSITION
        var minDistance = Float.MAX_VALUE

        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val childCenter = (child.left + child.right) / 2f
            val distance = abs(childCenter - centerX)

            if (distance < minDistance) {
                minDistance = distance
                // A strict less-than keeps the first child found when two children are the same
                // distance from the centre.
                targetPosition = layoutManager.getPosition(child)
            }
        }

        if (targetPosition != RecyclerView.NO_POSITION) {
            // 限制最多滑动1步
            val diff = targetPosition - startPosition
            // With start 2 and nearest 5, diff is 3, so the result is 3; with nearest 1, diff is
            // -1, which is within the limit, so it stays 1.
            val limitedPosition = when {
                diff > 1 -> startPosition + 1  // 向右最多1步
                diff < -1 -> startPosition - 1  // 向左最多1步
                else -> targetPosition
            }

            // 额外限制在有效范围内
            val validPosition = limitedPosition.coerceIn(0, dataList?.size?.minus(1) ?: 0)

            // 如果需要修正位置
            if (validPosition != startPosition) {
                // Posted so the corrective scroll runs after the current scroll-state callback has
                // returned, instead of inside it.
                recyclerView.post {
                    scrollToPositionWithCenter(validPosition)
                    currentCenterPosition = validPosition
                }
            }
        }
    }

    /**
     * Always adds two padding entries, so an empty or null list still gives a two-item list; with
     * 3 avatars the list has size 5 and the real items are at 1 to 3.
     */
    fun setData(list: List<Avatar>?) {
        // 考虑到居中的数据添加了一句为空且无数据，所以要 + 2
        val mutableList = mutableListOf<Avatar>()
        list?.let {
            mutableList.addAll(it)
        }
        // This padding entry is built from all-null arguments; both onItemClick and setItem treat
        // any item whose id and title are both null as padding.
        val emptyItem = Avatar(
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            false
        )
        // The padding entries let the first and last real cards be scrolled to the centre. The
        // same instance fills both ends.
        mutableList.add(0, emptyItem)
        mutableList.add(emptyItem)
        mutableList.forEachIndexed { index, avatar ->
            avatar.isSelect = index == 1
        }
        this.dataList = mutableList
        // The adapter receives the same list object that dataList holds, so later isSelect changes
        // are seen by the adapter when it rebinds.
        adapter.setNewInstance(dataList)

        // 默认选中第一条真实数据并滚动居中
        onItemClick(1)
    }

    /**
     * This is the single entry point for selection, used by taps, setData and the IDLE handler. It
     * updates the centre index, the isSelect flags, the scroll and the callback, in that order.
     */
    private fun onItemClick(position: Int, isScroll: Boolean = true) {
        val item = dataList?.getOrNull(position)
        // Out-of-range positions give a null item and are ignored as well; an item only counts as
        // real if its id or its title is non-null.
        if (item?.id == null && item?.title == null) {
            return // 忽略虚拟项
        }
        // The flag is raised before scrolling so that the IDLE state caused by this scroll does
        // not trigger a second selection.
        isUserClicking = true
        currentCenterPosition = position
        updateSelectedPosition(position)

        // Callers that have already snapped pass false, which avoids a second, competing scroll.
        if (isScroll){
            scrollToPositionWithCenter(position)
        }


        // 使用公开的回调
        onSelectionChanged?.invoke(item, position)

        // 延迟重置点击标志
        binding.recyclerGrowTarget.postDelayed({
            // After 500 ms, idle stops can select again; a scroll that ends later than this is
            // handled by the IDLE branch as usual.
            isUserClicking = false
        }, 500)
    }

    /**
     * 通过LayoutManager手动控制滚动到目标位置并确保居中
     */
    private fun scrollToPositionWithCenter(position: Int) {
        // Works in two phases: first it jumps so the card's left edge sits at the start, then
        // after layout it smooth-scrolls by the gap between the card's centre and the list's
        // centre.
        val layoutManager = binding.recyclerGrowTarget.layoutManager as? LinearLayoutManager

        // 先滚动到目标位置
        layoutManager?.scrollToPositionWithOffset(position, 0)

        if (layoutManager != null) {
            // 确保在滚动完成后再次调整位置
            binding.recyclerGrowTarget.post {
                // The lookup is null if the card is not laid out after the jump; in that case no
                // centring is done.
                val targetView = layoutManager.findViewByPosition(position)
                if (targetView != null) {
                    val targetCenter = targetView.left + targetView.width / 2
                    val recyclerCenter = binding.recyclerGrowTarget.width / 2
                    // Example: a card at left 0 with width 200 in a list 1080 wide gives 100 -
                    // 540, so it scrolls by -440.
                    val scrollNeeded = targetCenter - recyclerCenter

                    // Gaps of 5 px or less are left alone, so small rounding differences do not
                    // start another scroll.
                    if (abs(scrollNeeded) > 5) { // 允许5px的误差
                        binding.recyclerGrowTarget.smoothScrollBy(scrollNeeded, 0)
                    }
                }
            }
        }
    }

    /**
     * If the card is already selected, nothing happens; otherwise every flag is rewritten and the
     * whole list rebound, so both the old and the new card refresh.
     */
    private fun updateSelectedPosition(newPosition: Int) {
        val mutableList = dataList ?: return
        val currentSelected = mutableList.indexOfFirst { it.isSelect }
        if (currentSelected == newPosition) return

        mutableList.forEachIndexed { index, avatar ->
            avatar.isSelect = index == newPosition
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 获取当前选中的元素
     */
    fun getCurrentItem(): Avatar? {
        // Returns the first flagged entry, or null before setData runs.
        return dataList?.find { it.isSelect}
    }

    /**
     * Both page types are plain fields, so changing them does not rebind any rows by itself.
     */
    class GrowTargetAdapter(var pageType: String = unlockGrowTargetFragment,
                            var activityPageType: String = "")
        : BaseBindingAdapter<Avatar, ItemGrowTargetPageBinding>(
        R.layout.item_grow_target_page
    ) {
        /**
         * Rows are reused, so every branch sets alpha, image, label and visibility again instead
         * of relying on the previous binding.
         */
        override fun setItem(
            binding: ItemGrowTargetPageBinding,
            position: Int,
            item: Avatar
        ) {
            // 有些信息是虚拟展示的，所以这里要做个防护判断
            if (item.id == null && item.title == null) {
                // A padding card keeps its width in the list but is drawn fully transparent.
                binding.root.alpha = 0f
                binding.ivRoleImg.setImageDrawable(null)
                binding.tvRoleName.text = ""
                binding.root.translationY = 0f
                return
            }
            binding.root.alpha = 1f

            binding.apply {
                Glide.with(context).load(item.avatar).into(ivRoleImg)

                // A card counts as unlocked if its count is above 0, or always when the activity
                // type is identity_activity; a null count is treated as 0.
                if ((item.num ?: 0) > 0 || activityPageType == "identity_activity") {
                    // 获得次数
                    binding.tvGetCount.visibility = View.VISIBLE
                    binding.tvGetCount.text = "获得"+item.num + "次"
                    binding.ivRoleImg.clearColorFilter()
                    binding.tvRoleName.text = item.title
                } else {
                    // 未解锁显示
                    binding.tvGetCount.visibility = View.GONE
                    binding.ivRoleImg.setColorFilter(Color.parseColor("#fc000000"), PorterDuff.Mode.SRC_ATOP)
                    // This literal matches growTargetFragment, so only that page shows the locked
                    // label; every other page shows question marks.
                    if ("GrowTargetFragment" == pageType) {
                        binding.tvRoleName.text = "未解锁"
                    } else {
                        binding.tvRoleName.text = "???"
                    }
                }

                // 选中图片显示
                if (item.isSelect) {
                    // INVISIBLE rather than GONE keeps the marker's space, so card height does not
                    // change when the selection moves.
                    binding.ivSelectRole.visibility = View.VISIBLE
                } else {
                    binding.ivSelectRole.visibility = View.INVISIBLE
                }
            }
        }
    }
}
