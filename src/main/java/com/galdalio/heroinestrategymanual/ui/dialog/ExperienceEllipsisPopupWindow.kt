/*
 * Shows a small popup with edit and delete entries next to an anchor view, placed by one of four
 * show methods. The init block inflates the layout, fixes the width and touch behaviour, then
 * wires both entries. Each entry runs its optional callback and then closes the popup through the
 * guarded dismiss. The right-aligned methods rely on the fixed width, while the others measure the
 * content first.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.PopupwindowExperienceEllipsisBinding
import com.yalantis.ucrop.util.DensityUtil

/**
 * Description: 经验日记三个点的弹窗
 */
class ExperienceEllipsisPopupWindow(
    private val context: Context,
    private val onEditClick: (() -> Unit)? = null,
    private val onDeleteClick: (() -> Unit)? = null,
) : PopupWindow() {

    /**
     * Assigned in initView; setupClickListeners reads it, so initView has to run first or the
     * lateinit access throws.
     */
    private lateinit var binding: PopupwindowExperienceEllipsisBinding

    init {
        // 1. 初始化View和绑定
        initView()
        // 2. 设置PopupWindow属性
        setupPopupWindow()
        // 3. 设置点击事件
        setupClickListeners()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.popupwindow_experience_ellipsis, null, false)
        contentView = binding.root
    }

    private fun setupPopupWindow() {
        // Fixed pixel width that showAtRightTop and showAtRightBottom subtract from the anchor's
        // right edge to right-align the popup.
        width = context.resources.getDimensionPixelSize(com.galdalio.lib_framework.R.dimen.dp_100)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        // A transparent background together with the focus and outside-touch flags lets a tap
        // outside close the popup.
        setBackgroundDrawable(ColorDrawable(0))
    }

    private fun setupClickListeners() {
        binding.tvEdit.setOnClickListener {
            onEditClick?.invoke()
            dismiss()
        }
        binding.tvDelete.setOnClickListener {
            onDeleteClick?.invoke()
            dismiss()
        }
    }

    /**
     * 右边缘与锚点控件对齐，显示在锚点控件下方
     */
    fun showAtRightTop(anchorView: View) {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // x is the anchor's right edge minus the popup width, y its bottom edge; an anchor at
        // (500, 200), 40 wide and 48 high, with a 300 px popup gives (240, 248).
        showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            location[0] + anchorView.width - width,
            location[1] + anchorView.height
        )
    }

    /**
     * 控件左上角
     */
    fun showAtLeftTop(anchorView: View) {
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Measuring with UNSPECIFIED specs gives the content's natural height before the popup has
        // been shown or laid out.
        val popupHeight = contentView.measuredHeight
        // 60 dp converted to pixels and negated, e.g. -180 at density 3.
        val xOffset = -(60 * context.resources.displayMetrics.density).toInt()
        // showAsDropDown starts below the anchor, so moving up by anchor height plus popup height
        // puts the popup's bottom on the anchor's top: 48 px and 120 px give -168.
        val yOffset = -(anchorView.height + popupHeight)
        showAsDropDown(
            anchorView,
            xOffset,
            yOffset
        )
    }

    /**
     * 控件左下角
     */
    fun showAtLeftBottom(anchorView: View) {
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val xoff = -DensityUtil.dip2px(context, 26F)
        val yoff = 0
        showAsDropDown(anchorView, xoff, yoff)
    }

    /**
     * 右边缘与锚点控件对齐，纵向位置为锚点顶部减去弹窗高度
     */
    fun showAtRightBottom(anchorView: View) {
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // Same right alignment as showAtRightTop, but y is the anchor's top minus the measured
        // height, so the popup ends where the anchor begins.
        showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            location[0] + anchorView.width - width,
            location[1] - contentView.measuredHeight
        )
    }

    override fun dismiss() {
        // Skips the call when not showing and swallows any exception, so the click handlers can
        // call it unconditionally.
        try {
            if (isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
